/*
 * Zero-argument task that starts a recording run on the service. Given a frame list, it sets the
 * per-frame progress step and puts the service in the foreground with a recording notification. It
 * then resets the result and progress, launches the recording coroutine in the view model's scope,
 * and flags the service as recording.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.ralsania.slideshow.service.RecordingService;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class StartRecordingTask extends Lambda<Unit> implements Function0<Unit> {
    public final int index;
    public final List audios;
    public final int total;
    public final List frames;
    public final RecordingService service;

    public StartRecordingTask(RecordingService service, List frames, List audios,
                       int index, int total) {
        super(0);
        this.service = service;
        this.frames = frames;
        this.audios = audios;
        this.index = index;
        this.total = total;
    }

    @Override
    public Unit invoke() {
        List frames = this.frames;
        // A null frame list makes the call a no-op that still returns Unit.
        if (frames != null) {
            // Each frame gets an equal share of progress, e.g. 40 frames give 1 / 40 = 0.025; an
            // empty list gives positive infinity, because this is float division.
            this.service.progressStep = 1.0F / frames.size();
            this.service.startService(new Intent(this.service,
                    RecordingService.class));
            this.service.startForeground(this.service.notificationId,
                    this.service.builder.getValue().build());
            String title = this.service.getString(com.ralsania.slideshow.best.R.string.recording);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.recording)");
            RecordingService.updateNotification(this.service, title,
                    "", 0.0F);
            this.service.resultEvent.setValue(0);
            this.service.setProgress(0.0F);
            RecordingViewModel viewModel = this.service.viewModel.getValue();
            // launch does not wait for the coroutine to finish, so isRecording turns true once the
            // coroutine is launched, while recording may still be under way.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DoRecordingCoroutine(viewModel,
                            this.frames,
                            this.index,
                            this.total,
                            this.service,
                            this.audios)::invoke);
            this.service.isRecording = true;
        }

        return Unit.INSTANCE;
    }
}
