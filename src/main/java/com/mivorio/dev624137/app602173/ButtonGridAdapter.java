/*
 * Turns resource arrays of titles, subtitles and icons into grid rows, each showing a title, a
 * subtitle hidden when empty, and a thumbnail loaded through ImageLoader. getView shows a cached
 * drawable at once, or it queues a LoadRequest and starts the loader thread. The drawable later
 * arrives through ImageViewCallback, which sets it only if the thumbnail is still tagged with the
 * same position. releaseResources frees the icon array and refreshResources obtains it again from
 * new resources.
 */
package com.mivorio.dev624137.app602173;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class ButtonGridAdapter extends BaseAdapter {
    protected final LayoutInflater inflater;
    private final Context context;
    /**
     * titles decides getCount; subtitles is read at the same positions, so it must have at least
     * as many entries.
     */
    private String[] titles;
    private String[] subtitles;
    private int secondaryColor;
    private TypedArray iconArray;
    private final boolean showSubtitles;
    protected int rowLayoutId;
    protected int thumbnailId;
    protected int titleId;
    protected int subtitleId;
    private ImageLoader imageLoader = null;
    private Bitmap placeholder = null;

    /**
    * R.layout.mivorio_dashboard_buttongrid_row needs to be present in the host
    * and provides
    * 1) one thumbnail
    * 2) two TextViews - title, subtitle
    */
    public ButtonGridAdapter(final Context aContext) {
        context = aContext;
        inflater = LayoutInflater.from(context);
        rowLayoutId = R.layout.mivorio_dashboard_buttongrid_row;
        thumbnailId = R.id.dashboard_thumbnail;
        titleId = R.id.dashboard_title;
        subtitleId = R.id.dashboard_subtitle;
        showSubtitles = true;

        final Resources resources = context.getResources();
        // When resources are null, titles, subtitles and imageLoader stay null and only the
        // fallback color is set.
        if (resources != null) {
            titles = resources.getStringArray(R.array.activity_000_titles);
            subtitles = resources.getStringArray(R.array.activity_000_subtitles);

            imageLoader = new ImageLoader(new LruDrawableCache(context), context);
            try {
                secondaryColor = resources.getColor(R.color.secondary_color);
                // Returning here skips the fallback color assignment below once the color resource
                // was found.
                return;
            } catch (Resources.NotFoundException exception) {
            }
        }
        // this is to ensure that even if a resource is unavailable, we still have
        //	something to use
        secondaryColor = -16743231; // fallback color
    }

    public final void releaseResources() {
        if (iconArray != null) {
            iconArray.recycle();
        }
        // recycleIcons also clears the loader's reference, so the worker obtains the icon array
        // again on its next load.
        if (imageLoader != null) {
            imageLoader.recycleIcons();
        }
    }

    public final void refreshResources(Context aContext) {
        if(aContext != null && this.imageLoader != null) {
            final Resources resources = aContext.getResources();
            if (resources != null) {
                this.imageLoader.reloadIcons(resources);
            }
        }
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final Object getItem(int position) {
        // Rows carry no item object; a row is identified by its position, which getItemId returns
        // as the id.
        return null;
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView,
                        ViewGroup parent) {
        // A new row stores its three child views in a ButtonViewHolder tag, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(rowLayoutId, parent, false);
            if (convertView != null) {
                final ButtonViewHolder holder = new ButtonViewHolder();
                holder.title = (TextView) convertView.findViewById(titleId);
                holder.subtitle = (TextView) convertView.findViewById(subtitleId);
                holder.thumbnail = (ImageView) convertView.findViewById(thumbnailId);
                convertView.setTag(holder);
            }
        }
        if (convertView != null) {
            final ButtonViewHolder holder = (ButtonViewHolder) convertView.getTag();
            if (holder != null) {

                if (holder.thumbnail != null) {
                    final ImageViewCallback callback = new ImageViewCallback(holder.thumbnail, position);
                    // The tag records which position this thumbnail now shows; ImageViewCallback
                    // compares it, so a late result for a recycled view is dropped.
                    holder.thumbnail.setTag(position);
                    final ImageLoader loader = imageLoader;
                    // Use the cached drawable if there is one, otherwise queue a background load
                    Drawable drawable = null;
                    // hasDrawable and getDrawable are checked separately because getDrawable can
                    // still return null, for example once the cache's context was collected.
                    if (loader.cache.hasDrawable(position)) {
                        drawable = loader.cache.getDrawable(position);
                    }
                    if (drawable == null) {
                        final LoadRequest request = new LoadRequest(loader);
                        request.position = position;
                        request.callback = callback;
                        // The request waits in pendingRequests until ImageLoadWorker removes it,
                        // oldest first.
                        loader.pendingRequests.add(request);
                        // A Thread can be started only once: a NEW thread is started, a TERMINATED
                        // one is replaced by a new thread over the same worker, and one still
                        // running is left alone.
                        if (loader.loaderThread.getState() == Thread.State.NEW) {
                            loader.loaderThread.start();
                        } else if (loader.loaderThread.getState() == Thread.State.TERMINATED) {
                            loader.loaderThread = new Thread(loader.worker);
                            loader.loaderThread.start();
                        }
                    }
                    if (drawable != null) {
                        holder.thumbnail.setImageDrawable(drawable);
                        // Clearing the tag makes any callback still pending for this view ignore
                        // its result.
                        holder.thumbnail.setTag(null);
                    } else {
                        // Clears the previous row's image from a recycled view while the load is
                        // pending.
                        holder.thumbnail.setImageBitmap(null);
                    }
                }

                if (holder.subtitle != null) {
                    String subtitle = subtitles[position] ;

                    holder.subtitle.setText(subtitle);
                    // An empty subtitle is hidden, so the row shows only the title.
                    if (showSubtitles && !subtitle.equals("")) {
                        holder.subtitle.setVisibility(View.VISIBLE);
                    } else {
                        holder.subtitle.setVisibility(View.GONE);
                    }
                }
                if (holder.title != null) {
                    holder.title.setText(titles[position]);
                }
            }
        }
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids are the positions themselves, which stay stable because the arrays are set only in
        // the constructor.
        return true;
    }
}
