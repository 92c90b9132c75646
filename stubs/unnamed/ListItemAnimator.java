package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

// Stands in for the move queue of RecyclerView's DefaultItemAnimator (package-private there): the
// batches of pending moves, the holders being moved and the move duration.
public class ListItemAnimator {
    public final ArrayList<RecyclerView.ViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> movesList = new ArrayList<>();
    public long moveDuration = 250;

    public static class MoveInfo {
        public RecyclerView.ViewHolder holder;
        public int fromX;
        public int fromY;
        public int toX;
        public int toY;
    }
}
