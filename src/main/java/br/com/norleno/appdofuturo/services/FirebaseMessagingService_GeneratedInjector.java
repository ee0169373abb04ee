/*
 * Declares one method that takes the FirebaseMessagingService instance to inject into.
 */
package br.com.norleno.appdofuturo.services;

public interface FirebaseMessagingService_GeneratedInjector {
  void injectFirebaseMessagingService(FirebaseMessagingService firebaseMessagingService);
}
