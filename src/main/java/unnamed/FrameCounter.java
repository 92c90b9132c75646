package unnamed;

// Copies the buffer count from the given config.
public final class FrameCounter {
    public int count;

    public FrameCounter(BufferConfig bufferConfig, FrameSource source) {
        count = bufferConfig.bufferCount;
    }
}
