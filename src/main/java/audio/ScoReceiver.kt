/*
 * Tracks whether a Bluetooth SCO audio link is up from the SCO state broadcasts it receives, and
 * tells the listener once each time the link goes from down to up.
 */
package audio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Handler

class ScoReceiver(val context: Context, val handler: Handler) : BroadcastReceiver() {

    var listener: Listener? = null
    var callback: AudioDeviceChangeCallback? = null
    var scoRequested = false
    var scoConnected = false

    val intentFilter = IntentFilter()
    @JvmField val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmField val devices = hashSetOf<Any>()

    init {
        intentFilter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields Int.MIN_VALUE, which matches no branch, so the flag keeps its
        // value.
        val state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, Int.MIN_VALUE)
        when (state) {
            AudioManager.SCO_AUDIO_STATE_CONNECTED ->
                if (!scoConnected) {
                    scoConnected = true
                    listener?.onScoConnected()
                }
            // A link that drops or fails is not connected, so a later connection is reported.
            AudioManager.SCO_AUDIO_STATE_DISCONNECTED, AudioManager.SCO_AUDIO_STATE_ERROR ->
                scoConnected = false
        }
    }
}
