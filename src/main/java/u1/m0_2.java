package u1;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// SKELETON (lead): owner issue 6. The device list adapter.
public class m0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
