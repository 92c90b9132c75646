package unnamed;

import android.content.Intent;

import androidx.core.app.NotificationCompat;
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
    public final int $index;
    public final List $audios;
    public final int $total;
    public final List $frames;
    public final RecordingService this$0;

    public StartRecordingTask(RecordingService $outer, List $frames, List $audios,
                       int $index, int $total) {
        super(0);
        this$0 = $outer;
        this.$frames = $frames;
        this.$audios = $audios;
        this.$index = $index;
        this.$total = $total;
    }

    @Override
    public Unit invoke() {
        List frames = this.$frames;
        if (frames != null) {
            this.this$0.progressStep = 1.0F / frames.size();
            this.this$0.startService(new Intent(this.this$0,
                    RecordingService.class));
            this.this$0.startForeground(this.this$0.notificationId,
                    ((NotificationCompat.Builder)
                            this.this$0.builder
                                    .getValue()).build());
            RecordingService service = this.this$0;
            String title = this.this$0.getString(com.ralsania.slideshow.best.R.string.recording);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.recording)");
            RecordingService.updateNotification(service, title,
                    "", 0.0F);
            this.this$0.resultEvent.setValue(0);
            this.this$0.setProgress(0.0F);
            RecordingViewModel repository = (RecordingViewModel) this.this$0.viewModel.getValue();
            BuildersKt.launch(ViewModelKt.getViewModelScope(repository), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new DoRecordingCoroutine(repository,
                            this.$frames,
                            this.$index,
                            this.$total,
                            this.this$0,
                            this.$audios)::invoke);
            this.this$0.isRecording = true;
        }

        return Unit.INSTANCE;
    }
}
