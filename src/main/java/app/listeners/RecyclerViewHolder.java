/*
 * Wraps a MyRecyclerView so ZoomGridScaleListener can reach its zoom state and listener.
 */
package app.listeners;

import photogallery.photo.gallery.professional.views.MyRecyclerView;

public final class RecyclerViewHolder {

    public final MyRecyclerView recyclerView;

    public RecyclerViewHolder(MyRecyclerView recyclerView) {
       this.recyclerView = recyclerView;
    }

}
