/*
 * Binds LanguageItem rows into a RecyclerView with one view type and styles each row by its
 * selected flag. A fresh click listener carrying the row's position is attached on every bind.
 */
package app.adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.model.LanguageItem;

import com.fensabex.army.snack_video_status.R;

import java.util.ArrayList;

/**
 * Shows the language list and highlights the item whose selected flag is set.
 * LanguageRowClickListener changes which item that is.
 */
public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public OnLanguageSelectListener languageListener;
    public ArrayList<LanguageItem> languages;
    public LayoutInflater inflater;
    public Activity activity;

    /**
     * Holds the row's name label and the container whose background shows whether the row is
     * selected.
     */
    public class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView languageName;
        public RelativeLayout languageContainer;

        public LanguageViewHolder(View itemView) {
            super(itemView);
            languageName = itemView.findViewById(R.id.tvLang);
            languageContainer = itemView.findViewById(R.id.bb);
        }
    }

    public interface OnLanguageSelectListener {

    }

    /**
     * The row count is the list size, so the list passed to the constructor must not be null.
     */
    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * getItemViewType returns 0 for every position, so the default branch inflates row_lang for
     * all rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {

            default:
                return new LanguageViewHolder(inflater.inflate(R.layout.row_lang, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof LanguageViewHolder) {
                final LanguageItem languageItem = languages.get(position);
                final LanguageViewHolder languageHolder = (LanguageViewHolder) holder;
                languageHolder.languageName.setText(languageItem.name);

                // Both branches set both the background and the text colour. A recycled holder
                // keeps the previous row's styling, so leaving one branch out would show stale
                // colours. Selected rows get white text on select_sqrea, and the others get dark
                // text on select_sqreaa.
                if (languageItem.selected){
                    languageHolder.languageContainer.setBackground(activity.getResources().getDrawable(R.drawable.select_sqrea));
                    languageHolder.languageName.setTextColor(Color.parseColor("#FFFFFF"));
                }
                else{
                    languageHolder.languageContainer.setBackground(activity.getResources().getDrawable(R.drawable.select_sqreaa));
                    languageHolder.languageName.setTextColor(Color.parseColor("#211845"));
                }

                if (languages.get(position).name.equals("English")){
                }
                else if (languages.get(position).name.equals("Hindi")){

                }
                else if (languages.get(position).name.equals("Punjabi")){

                }
                else if (languages.get(position).name.equals("Tamil")){

                }
                else if (languages.get(position).name.equals("Gujarati")){

                }

                // Setting a new listener on each bind replaces any listener left on a recycled
                // row, so a click reports the position that is bound now.
                languageHolder.languageContainer.setOnClickListener(new LanguageRowClickListener(this,position));
        }
    }

    /**
     * The list is kept by reference, so later changes to it show once the adapter is notified. The
     * inflater comes from the activity.
     */
    public LanguageAdapter(Activity activity, ArrayList<LanguageItem> languages) {
        this.inflater = LayoutInflater.from(activity);
        this.languages = languages;
        this.activity = activity;
    }
}
