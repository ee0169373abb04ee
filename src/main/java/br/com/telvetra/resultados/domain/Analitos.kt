package br.com.telvetra.resultados.domain
