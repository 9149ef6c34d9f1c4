/*
 * Holds a snapshot of a document's name, tree flag, modification time, size and URI, and can
 * rebuild a DocumentFile from it. Equality compares all five stored fields, and the hash mixes the
 * same five. Both conversion and toString first ask ToastUtil.isDocumentUri whether the URI is a
 * document URI, and fall back to null or the raw path otherwise.
 */
package app.coroutines

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile
import app.context.ApplicationHolder
import app.dispatch.MiscUtils
import java.lang.reflect.Constructor

/**
 * @see DocumentFile
 */
class DocumentRef(
  @JvmField val displayName: String,
  @JvmField val isTree: Boolean,
  @JvmField val lastModified: Long,
  @JvmField val size: Long,
  @JvmField val uri: Uri
) {
  /** The display name under the name the import view model reads. */
  @JvmField val name: String = displayName

  companion object {
    // Reflective access to the package-private tree document constructor
    private val documentFileConstructor: Lazy<Constructor<*>> = lazy {
      // Resolved lazily, so the class lookup and accessibility change happen once, on first use.
      Class.forName("androidx.documentfile.provider.TreeDocumentFile")
        .getDeclaredConstructor(DocumentFile::class.java, Context::class.java, Uri::class.java)
        .apply { isAccessible = true }
    }
  }

  override fun equals(obj: Any?): Boolean {
    if (this === obj) return true
    if (obj !is DocumentRef) return false
    if (displayName != obj.displayName) return false
    if (isTree != obj.isTree) return false
    if (lastModified != obj.lastModified) return false
    if (size != obj.size) return false
    if (uri != obj.uri) return false
    return true
  }

  override fun hashCode(): Int {
    var result1 = MiscUtils.combineHashes(displayName.hashCode() * 31, 31, isTree)
    result1 = 31 * (result1 + lastModified.hashCode())
    result1 = 31 * (result1 + size.hashCode())
    return result1 + uri.hashCode()
  }

  fun toDocumentFile(): DocumentFile? {
    val uri = uri
    return if (ToastUtil.isDocumentUri(uri)) if (isTree) {
      // Tree documents use the reflective constructor with a null parent, and single documents use
      // fromSingleUri.
      documentFileConstructor.value.newInstance(null, ApplicationHolder.context, uri) as DocumentFile
    } else DocumentFile.fromSingleUri(ApplicationHolder.context, uri) else null
  }

  override fun toString(): String {
    val uri = uri
    // For a non-document URI with no path, the !! throws.
    return if (ToastUtil.isDocumentUri(uri)) "$uri" else uri.path!!
  }
}
