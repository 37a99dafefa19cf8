/*
 * Backs a ViewPager2 with a public fragment list that callers fill; the page count is the list
 * size, and each page returns the fragment stored at that index.
 */
package app.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentStateAdapter {

    public HomePagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /**
     * Fill this list before the pager asks for pages, because createFragment hands back these
     * instances and does not build new ones.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }
}
