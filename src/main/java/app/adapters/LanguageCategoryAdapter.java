/*
 * Shows a fixed row of ten language tiles and highlights the one at selectedIndex.
 * onBindViewHolder sets the icon and label for each position and the background highlight from
 * hasSelection and selectedIndex, and wires each tile to a LanguageClickListener with its holder,
 * the listener and its position. The holder's getAdapter is the way back from a holder to these
 * shared fields.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fensabex.army.snack_video_status.R;

public class LanguageCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * While false, only tile 0 is painted by the selection check; the other tiles keep the
     * layout's background.
     */
    public boolean hasSelection = false;
    /**
     * The interface declares no methods; the adapter only stores it and hands it to each
     * LanguageClickListener.
     */
    public LanguageSelectionListener listener;

    /**
     * Defaults to 0, so tile 0 shows the select_sqrea highlight before any choice is made.
     */
    public int selectedIndex;

    public interface LanguageSelectionListener {
    }

    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;
        public RelativeLayout background;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.txt_lang);
            icon = itemView.findViewById(R.id.img_lang_icon);
            background = itemView.findViewById(R.id.bg);
        }

        /**
         * Returns the enclosing adapter instance, giving code that holds only a holder access to
         * hasSelection and selectedIndex.
         */
        public LanguageCategoryAdapter getAdapter() {
            return LanguageCategoryAdapter.this;
        }
    }

    public LanguageCategoryAdapter(Activity activity , LanguageSelectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10, one tile for each position that onBindViewHolder fills.
        return 10;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language_cat, parent, false);
        return new LanguageViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With recycling off, a background set here for one position is never carried to another
        // position through a reused view.
        holder.setIsRecyclable(false);
        // With hasSelection true and selectedIndex 3, tile 3 gets select_sqrea and every other
        // tile gets colorAccent.
        if (hasSelection) {
            if (selectedIndex == position) {
                ((LanguageViewHolder) holder).background.setBackgroundResource(R.drawable.select_sqrea);
            } else {
                ((LanguageViewHolder) holder).background.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
            }
        }
        // Positions map to fixed tiles: 0 is All, 1 to 9 are single languages in the order below.
        if (position == 0) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_all);
            ((LanguageViewHolder) holder).label.setText("All");
            // Tile 0 repeats the highlight check even when hasSelection is false, so it shows
            // select_sqrea at start, when selectedIndex is still 0.
            if (selectedIndex == position) {
                ((LanguageViewHolder) holder).background.setBackgroundResource(R.drawable.select_sqrea);
            } else {
                ((LanguageViewHolder) holder).background.setBackgroundColor(activity.getResources().getColor(R.color.colorAccent));
            }

        } else if (position == 1) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_english);
            ((LanguageViewHolder) holder).label.setText("English");
        } else if (position == 2) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_hindi);
            ((LanguageViewHolder) holder).label.setText("Hindi");
        } else if (position == 3) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_punjabi);
            ((LanguageViewHolder) holder).label.setText("Punjabi");
        } else if (position == 4) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_marathi);
            ((LanguageViewHolder) holder).label.setText("Marathi");
        } else if (position == 5) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_gujarati);
            ((LanguageViewHolder) holder).label.setText("Gujarati");
        } else if (position == 6) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_malayalm);
            ((LanguageViewHolder) holder).label.setText("Malayalam");
        } else if (position == 7) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_telugu);
            ((LanguageViewHolder) holder).label.setText("Telugu");
        } else if (position == 8) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_kannada);
            ((LanguageViewHolder) holder).label.setText("Kannada");
        } else if (position == 9) {
            ((LanguageViewHolder) holder).icon.setImageResource(R.drawable.ic_bhojapuri);
            ((LanguageViewHolder) holder).label.setText("Bhojapuri");
        }
        ((LanguageViewHolder) holder).background.setOnClickListener(new LanguageClickListener((LanguageViewHolder) holder, this.listener, position));

    }
}
