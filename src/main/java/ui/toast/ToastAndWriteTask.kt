/*
 * Each constructor field means something different for each kind: number is the stream id or the
 * toast duration, first is the connection or the context, and extra is the error code or the
 * message. The toast path shares ToastHolder.toast as the one current toast, and cancels it before
 * assigning a new one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.toast

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import app.ui.binding.MultiViewBinding
import color.ColorMath
import toast.ToastHolder
import app.booksource.util.AppUtils
import java.io.IOException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection as Connection

/**
 * Kind 0 sends a stream reset through a [Connection]; any other kind shows a custom
 * toast, replacing the one shown before.
 */
class ToastAndWriteTask(
	val number : Int,
	val first : Any?,
	val extra : Any?,
	val kind : Int
) : () -> Unit {
	
	override fun invoke() {
		when (kind) {
			0 -> {
				val connection = first as Connection
				try {
					// Sends an HTTP/2 RST_STREAM frame for stream number with the given error
					// code.
					connection.writer.rstStream(number, extra as ErrorCode)
				} catch (e : IOException) {
					// If that write fails, the whole connection is closed with PROTOCOL_ERROR as
					// both the connection and stream code, and the IOException is passed as the
					// cause.
					connection.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
				}
			}
			else -> {
				val context = first as Context
				val duration = number
				val message = extra as CharSequence?
				// Any failure while building or showing the toast is swallowed.
				runCatching {
					ToastHolder.toast?.cancel()
					ToastHolder.toast = Toast(context)

					// The flag is true when the on-surface colour, which also becomes the card
					// background below, has luminance of 0.5 or more, and it selects the text
					// colour.
					val isLightTextOnPrimary =
						ColorMath.luminance(AppUtils.getOnSurfaceColor(context)) >= 0.5
					val inflater =
						context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
					val layout = MultiViewBinding.inflate(inflater)

					(layout.thirdView as TextView).let {
						ToastHolder.toast?.view = layout.firstView as LinearLayout
						(layout.secondView as CardView).setCardBackgroundColor(AppUtils.getOnSurfaceColor(context))
						it.setTextColor(
							AppUtils.getTextColorOnPrimary(
								context,
								isLightTextOnPrimary
							)
						)
						it.text = message
					}

					ToastHolder.toast?.duration = duration
					ToastHolder.toast?.show()
				}
			}
		}
	}
}
