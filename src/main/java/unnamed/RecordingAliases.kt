package unnamed

import com.ralsania.recorder.models.SSTransit

typealias RecordingTask = StartRecordingTask
typealias TransitType = SSTransit
