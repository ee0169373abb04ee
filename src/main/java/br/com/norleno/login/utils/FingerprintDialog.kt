/*
 * Bottom sheet that asks for a fingerprint, backed by an AES key in the Android Keystore that
 * requires user authentication. onCreate creates the key, builds an AES/CBC/PKCS7 cipher and, if
 * it initialises for encryption, wraps it as the CryptoObject. onViewCreated wires a
 * FingerprintController to the layout, onResume starts listening and onPause stops it, so scanning
 * runs only while the sheet is in front. Keystore and cipher failures are reported to crashlytics
 * when it is set and rethrown as RuntimeException, except a permanently invalidated key, which
 * leaves cryptoObject null so no scan starts.
 */
package br.com.norleno.login.utils

import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.hardware.fingerprint.FingerprintManagerCompat

import br.com.norleno.login.LoginSettings
import br.com.norleno.login.R
import br.com.norleno.login.databinding.DialogLoginFingerprintBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey

/**
 * callback gets the controller's results, and onDismiss when the cancel button is pressed.
 */
class FingerprintDialog(private val callback: FingerprintController.Callback) :
    BottomSheetDialogFragment() {
    // Used by the system when it recreates the dialog; the caller's callback is gone then, so the
    // dialog closes itself.
    constructor() : this(object : FingerprintController.Callback {
        override fun onAuthenticated() {}
        override fun onError() {}
        override fun onDismiss() {}
    })

    /**
     * Assigned in onViewCreated, which runs before onResume and onPause use it.
     */
    private lateinit var controller: FingerprintController

    /**
     * Stays null when the cipher can't be initialised, and onResume then skips listening.
     */
    private var cryptoObject: FingerprintManagerCompat.CryptoObject? = null
    private var keyStore: KeyStore? = null
    private var keyGenerator: KeyGenerator? = null

    private var _binding: DialogLoginFingerprintBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: DialogLoginFingerprintBinding
        get() {
            return _binding!!
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogLoginFingerprintBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller =
            FingerprintController(
                FingerprintManagerCompat.from(requireContext()),
                callback,
                binding.infoTextView,
                binding.iconFingerprint,
            )
        binding.cancelButton.setOnClickListener {
            dismiss()
            callback.onDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system (rotation, process restore): no key is made and nothing listens.
        if (savedInstanceState != null) return dismissAllowingStateLoss()

        try {
            // The "AndroidKeyStore" provider keeps generated keys in the device keystore instead
            // of in app memory.
            keyStore = KeyStore.getInstance("AndroidKeyStore")
        } catch (e: KeyStoreException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to get an instance of KeyStore", e)
        }

        try {
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        } catch (e: NoSuchAlgorithmException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to get an instance of KeyGenerator", e)
        } catch (e: NoSuchProviderException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to get an instance of KeyGenerator", e)
        }

        // Runs on every fresh creation, so a key is generated under the same alias each time the
        // dialog opens.
        createKey(DEFAULT_KEY_NAME, false)

        val defaultCipher: Cipher?

        try {
            // The transformation resolves to AES/CBC/PKCS7Padding, which matches the block mode
            // and padding declared in createKey.
            defaultCipher = Cipher.getInstance(
                KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7
            )
        } catch (e: NoSuchAlgorithmException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException("Failed to get an instance of Cipher", e)
        } catch (e: NoSuchPaddingException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException("Failed to get an instance of Cipher", e)
        }

        // A false return from initCipher leaves cryptoObject null.
        if (initCipher(defaultCipher!!, DEFAULT_KEY_NAME)) {
            cryptoObject = FingerprintManagerCompat.CryptoObject(defaultCipher)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume stretches the sheet to full width and fits its height to the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cryptoObject?.let { controller.startListening(it) }
    }

    override fun onPause() {
        super.onPause()
        controller.stopListening()
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialog
    }

    /**
     * Loads the keystore, fetches the key by alias and initialises the cipher for encryption;
     * since the key requires user authentication, the cipher becomes usable only once a
     * fingerprint succeeds. Returns false only for KeyPermanentlyInvalidatedException; each other
     * listed failure is recorded and rethrown.
     */
    private fun initCipher(cipher: Cipher, keyName: String): Boolean {
        try {
            keyStore?.load(null)
            val key = keyStore?.getKey(keyName, null) as SecretKey
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return true
        } catch (e: KeyPermanentlyInvalidatedException) {
            LoginSettings.crashlytics?.recordException(e)
            return false
        } catch (e: KeyStoreException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: CertificateException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: UnrecoverableKeyException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: IOException) {
            LoginSettings.crashlytics?.recordException(e)
            throw RuntimeException("Failed to init Cipher", e)
        } catch (e: NoSuchAlgorithmException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException("Failed to init Cipher", e)
        } catch (e: InvalidKeyException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException("Failed to init Cipher", e)
        }
    }

    /**
     * Declares the key for encrypt and decrypt with CBC and PKCS7 and requires user
     * authentication; the cipher in onCreate must use the same mode and padding or cipher.init
     * fails.
     */
    private fun createKey(keyName: String, invalidatedByBiometricEnrollment: Boolean) {
        try {
            keyStore?.load(null)
            val builder: KeyGenParameterSpec.Builder = KeyGenParameterSpec.Builder(
                keyName,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setUserAuthenticationRequired(true)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)

            // With false, enrolling a new fingerprint does not invalidate the key.
            builder.setInvalidatedByBiometricEnrollment(invalidatedByBiometricEnrollment)

            keyGenerator?.init(builder.build())
            keyGenerator?.generateKey()
        } catch (e: NoSuchAlgorithmException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException(e)
        } catch (e: InvalidAlgorithmParameterException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException(e)
        } catch (e: CertificateException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException(e)
        } catch (e: IOException) {
            LoginSettings.crashlytics?.recordException(e)
            throw java.lang.RuntimeException(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after the view is destroyed lets the old view hierarchy be
        // released.
        _binding = null
    }

    companion object {
        /**
         * The class's simple name, for use as the fragment tag when showing the dialog.
         */
        val FRAGMENT_TAG: String = FingerprintDialog::class.java.simpleName
        /**
         * createKey and initCipher must use the same alias for the cipher to find the generated
         * key.
         */
        private const val DEFAULT_KEY_NAME = "default_key"
    }
}
