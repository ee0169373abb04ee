/*
 * Named list subtype that gives Gson a concrete element type for thumbnail arrays.
 */
package br.com.norleno.appdofuturo.domain

class DownloadingThumbnails: ArrayList<DownloadingThumbnail>()
