/*
 * Routes a click to one of three static RahitaFragment handlers, chosen by the index fixed at
 * construction: 0 for the location picker click, 1 for closing it, and any other value for the
 * date picker.
 */
package com.priberia.calendarweather.panchangrahita;

public final class RahitaClickListener implements android.view.View.OnClickListener {
   public final int handlerIndex;
   public final RahitaFragment fragment;


   public RahitaClickListener(final RahitaFragment fragment ,
                               final int handlerIndex ) {
      this.handlerIndex = handlerIndex;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(final android.view.View v) {
      switch (this.handlerIndex) {
         case 0 -> RahitaFragment.onLocationPickerClick(fragment, v);
         case 1 -> RahitaFragment.onLocationPickerClose(fragment, v);
         default -> RahitaFragment.onDatePickerClick(fragment, v);
      }
   }
}
