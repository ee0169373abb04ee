/*
 * Declares the one entry point a component calls to inject a NotificationPermissionFragment's
 * members.
 */
package br.com.norleno.appdofuturo.presentation.commons.permissions;

public interface NotificationPermissionFragment_GeneratedInjector {
  void injectNotificationPermissionFragment(
      NotificationPermissionFragment notificationPermissionFragment);
}
