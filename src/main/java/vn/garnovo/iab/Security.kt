/*
 * Checks a purchase's signed data against the base64 public key that BuildConfig carries, using
 * SHA1withRSA. verifyPurchase rejects empty input, and generatePublicKey turns the key text into a
 * PublicKey, reporting an unusable key as IOException. verify decodes the base64 signature and
 * runs the check. The key is rebuilt on every call.
 */
package vn.garnovo.iab

import android.text.TextUtils
import android.util.Base64
import java.io.IOException
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import vn.garnovo.BuildConfig

/** Checks that a purchase's data was signed with the app's Play key. */
object Security {
    private const val KEY_FACTORY_ALGORITHM = "RSA"
    private const val SIGNATURE_ALGORITHM = "SHA1withRSA"

    /** False on empty data or signature or a bad signature; IOException on an unusable key. */
    @Throws(IOException::class)
    fun verifyPurchase(signedData: String, signature: String): Boolean {
        // TextUtils.isEmpty is true for both null and "".
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) return false
        val key = generatePublicKey(BuildConfig.BASE64_ENCODED_PUBLIC_KEY)
        return verify(key, signedData, signature)
    }

    @Throws(IOException::class)
    private fun generatePublicKey(encodedPublicKey: String): PublicKey {
        return try {
            // Expects an X.509 SubjectPublicKeyInfo encoding. Bad base64 raises
            // IllegalArgumentException and a wrong structure InvalidKeySpecException; both are
            // turned into IOException so the caller sees one type.
            val decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT)
            KeyFactory.getInstance(KEY_FACTORY_ALGORITHM).generatePublic(X509EncodedKeySpec(decodedKey))
        } catch (e: InvalidKeySpecException) {
            throw IOException("Invalid key specification: $e")
        } catch (e: IllegalArgumentException) {
            throw IOException("Invalid key encoding: $e")
        }
    }

    private fun verify(publicKey: PublicKey, signedData: String, signature: String): Boolean {
        val signatureBytes = try {
            // A signature that is not valid base64 counts as unverified rather than as an error.
            Base64.decode(signature, Base64.DEFAULT)
        } catch (e: IllegalArgumentException) {
            return false
        }
        return try {
            val verifier = Signature.getInstance(SIGNATURE_ALGORITHM)
            verifier.initVerify(publicKey)
            // Kotlin's toByteArray uses UTF-8 here, so the signed bytes must be the UTF-8 form of
            // signedData.
            verifier.update(signedData.toByteArray())
            verifier.verify(signatureBytes)
        } catch (e: SignatureException) {
            false
        }
    }
}
