package app.gallery;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that forwards its callbacks and observers to a wrapped adapter.
 */

public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Calls are forwarded to this adapter, so whatever the wrapped adapter returns or does is what
     * the view sees.
     */
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> delegate;

    /**
     * An observer is registered on the wrapped adapter as soon as this one is built, so its data
     * changes reach the wrapper without any extra wiring.
     */
    public WrapperAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> delegate) {
        this.delegate = delegate;
        this.delegate.m(new RecyclerView.AdapterDataObserver() {
            @Override
            public void a() {
                // Any full data change in the wrapped adapter is passed on as a full refresh of
                // this adapter.
                notifyDataSetChanged();
            }

            @Override
            public void b(int positionStart, int itemCount) {
                a.c(positionStart, itemCount);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids come from the wrapped adapter, so ids stay the same whichever adapter the view
        // is attached to.
        return delegate.getItemId(position);
    }

    @Override
    public void e(RecyclerView recyclerView) {
        delegate.e(recyclerView);
    }

    @Override
    public void h(RecyclerView recyclerView) {
        delegate.h(recyclerView);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        // The wrapped adapter decides whether a view that failed to recycle may be reused.
        return delegate.onFailedToRecycleView(holder);
    }

    @Override
    public void j(RecyclerView.ViewHolder holder) {
        delegate.j(holder);
    }

    @Override
    public void k(RecyclerView.ViewHolder holder) {
        delegate.k(holder);
    }

    @Override
    public void l(RecyclerView.ViewHolder holder) {
        delegate.l(holder);
    }

    @Override
    public void m(RecyclerView.AdapterDataObserver observer) {
        delegate.m(observer);
    }

    @Override
    public void n(RecyclerView.AdapterDataObserver observer) {
        delegate.n(observer);
    }
}
