package unnamed

import android.content.Context

/** What RecordingService creates on bind; nothing reads it. */
class Recorder(context: Context)
