/*
 * Glide data rewinder for a ParcelFileDescriptor: each rewind seeks the descriptor back to offset
 * 0 and returns that same descriptor. The Factory builds one rewinder per descriptor, which is
 * kept in a small holder. cleanup releases nothing.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;

public final class ParcelFileDescriptorRewinder implements DataRewinder<ParcelFileDescriptor> {
    public final PfdHolder holder;

    public ParcelFileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        this.holder = new PfdHolder(parcelFileDescriptor);
    }

    @Override
    public ParcelFileDescriptor rewindAndGet() {
        PfdHolder holder = this.holder;
        if (holder != null) {
            try {
                // lseek to 0 with SEEK_SET moves the descriptor's file offset, so the next read
                // starts at the beginning of the file.
                Os.lseek(holder.descriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
                return holder.descriptor;
            } catch (ErrnoException e) {
                // The errno failure is wrapped in an IOException and rethrown unchecked, because
                // rewindAndGet declares no checked exceptions.
                throw sneakyThrow(new IOException(e));
            }
        } else {
            throw null;
        }
    }

    @Override
    public void cleanup() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class PfdHolder {
        public final ParcelFileDescriptor descriptor;

        public PfdHolder(ParcelFileDescriptor parcelFileDescriptor) {
            this.descriptor = parcelFileDescriptor;
        }
    }

    public static final class Factory implements DataRewinder.Factory<ParcelFileDescriptor> {
        @Override
        public Class<ParcelFileDescriptor> getDataClass() {
            return ParcelFileDescriptor.class;
        }

        @Override
        public DataRewinder<ParcelFileDescriptor> build(ParcelFileDescriptor parcelFileDescriptor) {
            return new ParcelFileDescriptorRewinder(parcelFileDescriptor);
        }
    }
}
