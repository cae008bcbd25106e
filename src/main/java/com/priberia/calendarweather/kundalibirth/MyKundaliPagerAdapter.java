/*
 * Supplies the kundali tab pages, one per entry in l_arr_birth_page_id. When the user is not
 * premium and the freemium period has expired, the list is cut to its first two entries.
 * createFragment maps positions 0 to 19, 32 and 33 to dedicated fragments. Any other position gets
 * KundaliToolFrag with that entry's id, and every page receives the same bundle.
 */
package com.priberia.calendarweather.kundalibirth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.priberia.calendarweather.R;
import com.priberia.calendarweather.utility.PrefManager;

import java.util.Arrays;

public class MyKundaliPagerAdapter extends FragmentStateAdapter  {

	String[] le_arr_birth_page_id;
	Bundle bundle;

	public MyKundaliPagerAdapter(FragmentManager fm, FragmentActivity fa, Bundle bundle) {
		// Page lifecycles follow the given activity, while the fragments are held by the manager
		// passed in.
		super(fm, fa.getLifecycle());
		this.bundle = bundle;
		PrefManager pref = PrefManager.getInstance(fa);
		le_arr_birth_page_id = fa.getResources().getStringArray(R.array.l_arr_birth_page_id);

		if( !pref.isPremiumUser() && pref.isFreemiumExpired() ){
			// Keeps positions 0 and 1, the birth details and lagna chart pages.
			le_arr_birth_page_id = Arrays.copyOfRange(le_arr_birth_page_id, 0, 2);
		}

	}

	@Override
	public Fragment createFragment(int position) {
		// key is used only by the default branch.
		String key =  le_arr_birth_page_id[position];

		switch (position) {
			case 0: return BirthDetailsFrag.newInstance( bundle );
			case 1: return LagnaChartFrag.newInstance( bundle );
			case 2: return BhabaLordEffectFrag.newInstance( bundle );
			case 3: return GocharChartFrag.newInstance( bundle );
			case 4: return GrahaDashaFrag.newInstance( bundle );
			case 5: return GrahaDashaPhalaFrag.newInstance( bundle );
			case 6: return DrustiFrag.newInstance( bundle );
			case 7: return DChartFrag.newInstance( bundle );
			case 8: return ArudhaPadaChartFrag.newInstance( bundle );
			case 9: return CharacterFrag.newInstance( bundle );
			case 10: return AshtakVargaFrag.newInstance( bundle );
			case 11: return PrastharAshtakVargaFrag.newInstance( bundle );
			case 12: return SodhasVargaFrag.newInstance( bundle );
			case 13: return SadeSatiFrag.newInstance( bundle );
			case 14: return FriendshipFrag.newInstance( bundle );
			case 15: return PanchPakshiFg.newInstance( bundle );
			case 16: return BirthAspectFrag.newInstance( bundle );
			case 17: return NumerologyFg.newInstance( bundle );
			case 18: return KarakansaChartFrag.newInstance( bundle );
			case 19: return PatakaChartFrag.newInstance( bundle );


			// These positions exist only when the id array is long enough: 33 entries for position
			// 32 and 34 for position 33.
			case 32: return SadaBalaFrag.newInstance( bundle );
			case 33: return JoginDashaFrag.newInstance( bundle );

			default:
				return KundaliToolFrag.newInstance(key, bundle);
		}

	}

	@Override
	public int getItemCount() {
		// The count follows the possibly shortened id array, so positions past it are never
		// requested.
		return le_arr_birth_page_id.length;
	}

}
