/*
 * Receives one child source's timeline for a MergingSource at a fixed index. The first accepted
 * timeline sets the expected period count. A dynamic window or a different period count records a
 * merge error. Once every pending source has reported without error, child 0's timeline and
 * manifest are forwarded to the owner's listener.
 */
package unnamed;

public final class ChildTimelineListener implements TimelineListener
{
    public final MergingSource owner;
    public final int index;
    
    public ChildTimelineListener(final MergingSource owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    @Override
    public final void process(final MediaTimeline timeline, final Object manifest) {
        final MergingSource owner = this.owner;
        final int index = this.index;
        // Once a merge error is stored, later timelines skip validation, and the check below stops
        // them from being forwarded.
        if (owner.mergeError == null) {
            // Timelines with dynamic windows or a differing period count cannot be merged
            final int windowCount = timeline.getWindowCount();
            MergeError mergeError = null;
            for (int i = 0; i < windowCount; ++i) {
                if (timeline.getWindow(i, owner.window).isDynamic) {
                    mergeError = new MergeError(0);
                    break;
                }
            }
            if (mergeError == null) {
                // A value of -1 means no timeline has been accepted yet. For example, if the first
                // child has 3 periods, a later child with 2 periods gets MergeError(1).
                if (owner.periodCount == -1) {
                    owner.periodCount = timeline.getPeriodCount();
                }
                else if (timeline.getPeriodCount() != owner.periodCount) {
                    mergeError = new MergeError(1);
                }
            }
            owner.mergeError = mergeError;
        }
        if (owner.mergeError == null) {
            // Removal is by source object, so a repeated report from the same child leaves the set
            // as it is. Forwarding happens only when the last pending source is removed.
            owner.pendingSources.remove(owner.sources[index]);
            if (index == 0) {
                owner.primaryTimeline = timeline;
                owner.primaryManifest = manifest;
            }
            if (owner.pendingSources.isEmpty()) {
                owner.listener.process(owner.primaryTimeline, owner.primaryManifest);
            }
        }
    }
}
