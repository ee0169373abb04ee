/*
 * Shows a web view URL only after gallery read permission is granted. On Android 13 and higher the
 * permission is READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE. If the permission is
 * already held, showWebView runs at once. Otherwise an explanatory dialog comes first, and its
 * confirm button starts the runtime request. Declining that dialog, a denial, or a null URL
 * finishes the activity.
 */
package br.com.norleno.minhaagenda.common.ui

import android.Manifest
import android.os.Build
import android.os.Build.VERSION_CODES.TIRAMISU
import androidx.appcompat.app.AppCompatActivity
import br.com.norleno.core.R
import br.com.norleno.core.extensions.checkPermissionDexter
import br.com.norleno.core.extensions.checkPermissions
import br.com.norleno.core.extensions.showDialogSettings
import br.com.norleno.core.utils.DialogUtils
import br.com.norleno.minhaagenda.common.DialogHelper

open class BaseWebViewActivity : AppCompatActivity() {

    protected fun requestGalleryPermission(webViewUrl: String?, showWebView: (url: String) -> Unit) {
        webViewUrl?.let {
            // TIRAMISU is API 33, where image reads moved to the media-specific permission.
            if (isAndroid13orHigher()) {
                checkSharedPermission(
                   Manifest.permission.READ_MEDIA_IMAGES,
                    isGranted = {
                        showWebView(webViewUrl)
                    },
                    isDenied = { finish() }
                )
            } else {
                checkSharedPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    isGranted = {
                        showWebView(webViewUrl)
                    },
                    isDenied = { finish() }
                )
            }
        } ?: finish()
    }

    private fun checkSharedPermission(
        permission: String,
        isGranted: () -> Unit,
        isDenied: () -> Unit
    ) {
        // An already granted permission skips the explanatory dialog entirely.
        if (checkPermissions(permission)) {
            isGranted()
        } else {
            DialogHelper.showGalleryPermission(this, object : DialogUtils.DialogListener {
                override fun onBtnRightClick() {
                    // When the runtime request reports a rationale case, the user is offered the
                    // settings dialog instead, and its denial also finishes the activity.
                    this@BaseWebViewActivity.checkPermissionDexter(
                        permission,
                        isGranted = {
                            isGranted()
                        },
                        shouldShowRationale = {
                            this@BaseWebViewActivity.showDialogSettings(R.string.gallery_settings_title, R.string.gallery_settings_msg, isDenied = {
                                isDenied()
                            })
                        },
                        isDenied = {
                            isDenied()
                        }
                    )
                }

                // The left button counts as a refusal and finishes the activity without any
                // runtime request.
                override fun onBtnLeftClick() {
                    isDenied()
                }
            })
        }
    }

    private fun isAndroid13orHigher(): Boolean = Build.VERSION.SDK_INT >= TIRAMISU
}
