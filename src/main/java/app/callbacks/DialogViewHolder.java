/*
 * Holds the Context given at construction, plus six PreferencesHolder slots and one TopPrefsHolder
 * slot. All slots are public and mutable, and they stay null until assigned.
 */
package app.callbacks;

import android.content.Context;

import com.google.android.gms.internal.ads.ve1;

public final class DialogViewHolder {
   public final Context context;
   public PreferencesHolder firstSlot;
   public PreferencesHolder secondSlot;
   public PreferencesHolder thirdSlot;
   public PreferencesHolder fourthSlot;
   public PreferencesHolder fifthSlot;
   public PreferencesHolder sixthSlot;
   public TopPrefsHolder listSlot;

   public DialogViewHolder(Context context) {
      ve1.g(context, "context");
      this.context = context;
   }
}
