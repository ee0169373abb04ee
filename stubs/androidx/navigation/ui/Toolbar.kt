// Stand-in for androidx.navigation:navigation-ui-ktx (not served by this registry): Toolbar.setupWithNavController.
@file:JvmName("ToolbarKt")
package androidx.navigation.ui

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController

fun Toolbar.setupWithNavController(
    navController: NavController,
    configuration: AppBarConfiguration = AppBarConfiguration.Builder(navController.graph).build()
) {
    NavigationUI.setupWithNavController(this, navController, configuration)
}
