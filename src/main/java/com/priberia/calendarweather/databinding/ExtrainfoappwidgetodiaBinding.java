/*
 * Binds the extrainfoappwidgetodia layout: a LinearLayout root holding nine text views, an image
 * view under update_date and a RelativeLayout under weather. inflate builds the layout and
 * forwards the root to bind. bind resolves those eleven children in a fixed order and either
 * constructs the binding or throws a NullPointerException naming the first ID not found. All
 * fields are final and set once by the private constructor, so an instance always refers to views
 * of the single tree it was bound to.
 */
package com.priberia.calendarweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priberia.calendarweather.R;

import androidx.viewbinding.ViewBindings;

public final class ExtrainfoappwidgetodiaBinding {
  public final TextView festival;

  public final TextView momentinfo;

  private final LinearLayout rootView;

  public final TextView sunrise;

  public final TextView sunset;

  public final TextView todayDate;

  public final TextView todayDina;

  public final TextView todayMoonsign;

  public final TextView todayNakshetra;

  public final TextView todayShraddha;

  /**
   * bind casts the view found under update_date to ImageView, so any other widget type there
   * throws ClassCastException.
   */
  public final ImageView updateDate;

  /**
   * Only the RelativeLayout container is bound; this class does not expose any views inside it.
   */
  public final RelativeLayout weather;

  private ExtrainfoappwidgetodiaBinding(LinearLayout rootView, TextView festival, TextView momentinfo, TextView sunrise, TextView sunset, TextView todayDate, TextView todayDina, TextView todayMoonsign, TextView todayNakshetra, TextView todayShraddha, ImageView updateDate, RelativeLayout weather) {
    this.rootView = rootView;
    this.festival = festival;
    this.momentinfo = momentinfo;
    this.sunrise = sunrise;
    this.sunset = sunset;
    this.todayDate = todayDate;
    this.todayDina = todayDina;
    this.todayMoonsign = todayMoonsign;
    this.todayNakshetra = todayNakshetra;
    this.todayShraddha = todayShraddha;
    this.updateDate = updateDate;
    this.weather = weather;
  }

  public View getRoot() {
    return getRootView();
  }

  public LinearLayout getRootView() {
    return this.rootView;
  }

  public static ExtrainfoappwidgetodiaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added by hand afterwards, so bind receives the
   * layout's own LinearLayout. parent must be non-null when attachToParent is true.
   */
  public static ExtrainfoappwidgetodiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.extrainfoappwidgetodia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared, which is alphabetical by field name; the
   * first null stops the chain and id names it. If sunrise and weather were both missing, the
   * third check, on sunrise, fails first, and only sunrise is reported.
   */
  public static ExtrainfoappwidgetodiaBinding bind(View rootView) {
    int id = R.id.festival;
    TextView festival = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (festival != null) {
      id = R.id.momentinfo;
      TextView momentinfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (momentinfo != null) {
        id = R.id.sunrise;
        TextView sunrise = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (sunrise != null) {
          id = R.id.sunset;
          TextView sunset = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (sunset != null) {
            id = R.id.today_date;
            TextView todayDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (todayDate != null) {
              id = R.id.today_dina;
              TextView todayDina = (TextView) ViewBindings.findChildViewById(rootView, id);
              if (todayDina != null) {
                id = R.id.today_moonsign;
                TextView todayMoonsign = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (todayMoonsign != null) {
                  id = R.id.today_nakshetra;
                  TextView todayNakshetra = (TextView) ViewBindings.findChildViewById(rootView, id);
                  if (todayNakshetra != null) {
                    id = R.id.today_shraddha;
                    TextView todayShraddha = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (todayShraddha != null) {
                      id = R.id.update_date;
                      ImageView updateDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
                      if (updateDate != null) {
                        id = R.id.weather;
                        RelativeLayout weather = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (weather != null) {
                          // The cast requires a LinearLayout root; any other type throws
                          // ClassCastException after all eleven lookups have succeeded.
                          return new ExtrainfoappwidgetodiaBinding((LinearLayout) rootView, festival, momentinfo, sunrise, sunset, todayDate, todayDina, todayMoonsign, todayNakshetra, todayShraddha, updateDate, weather);
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its full resource name, which includes the entry
    // name such as today_date, so the message identifies the view without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
