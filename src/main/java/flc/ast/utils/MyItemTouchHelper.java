/*
 * Lets rows of a RecyclerView be dragged up and down, reporting each step as a pair of adapter
 * positions to a listener. Swiping is switched off.
 */
package flc.ast.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Drag to reorder: each move goes to the listener, which changes the list and its adapter.
public class MyItemTouchHelper extends ItemTouchHelper.Callback {

    public interface OnMoveListener {
        void onMove(Integer from, Integer to);
    }

    private final OnMoveListener listener;

    public MyItemTouchHelper(Context context, List<?> list, RecyclerView.Adapter<?> adapter, OnMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe flags are 0, so onSwiped is never reached and rows cannot be swiped away.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Returning true, whatever the listener did, makes ItemTouchHelper treat the step as done
        // and carry on the drag from the target's place.
        listener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
