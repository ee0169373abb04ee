/*
 * Declares a single method through which a NotificationListFragment receives its injected fields.
 */
package br.com.norleno.appdofuturo.presentation.notification.list.ui;

public interface NotificationListFragment_GeneratedInjector {
  void injectNotificationListFragment(NotificationListFragment notificationListFragment);
}
