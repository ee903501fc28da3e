/*
 * Device helpers. One finds the Activity behind a context. One derives a lowercase two-letter
 * country code from telephony data, then from the locale. One shows a blocking progress dialog and
 * records it in a shared static list.
 */
package app.content;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Objects;

public class DeviceUtils {
   public static final ArrayList<ProgressDialog> progressDialogs = new ArrayList<>();

   /**
    * Unwraps ContextWrapper layers recursively until an Activity is found. Null input, or a
    * context that is not a wrapper, yields null.
    */
   public static Activity getActivity(Context context) {
	  if(context == null) {
		 return null;
	  }

	  if(context instanceof ContextWrapper) {
		 if(context instanceof Activity) {
			return (Activity)context;
		 }

		 return getActivity(((ContextWrapper)context).getBaseContext());
	  }

	  return null;
   }

   /**
    * Tries these in order: the SIM country; for CDMA phones the home operator's country, otherwise
    * the network country; the first locale country; and finally "us". Only two-letter answers are
    * accepted.
    */
   public static String getCountryCode(Context context) {
	  TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
	  if(telephonyManager != null) {
		 String countryCode = telephonyManager.getSimCountryIso();
		 if(countryCode != null && countryCode.length() == 2) {
			return countryCode.toLowerCase();
		 }

		 if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
			// CDMA: map the mobile country code of the home operator
			try {
			   // The hidden android.os.SystemProperties.get is called by reflection. Because it is
			   // a static method, the receiver passed to invoke is ignored.
			   Class systemProperties = Class.forName("android.os.SystemProperties");
			   String operator = (String)systemProperties.getMethod("get", String.class).invoke(systemProperties, "ro.cdma.home.operator.numeric");
			   Objects.requireNonNull(operator);
			   // The first three digits are the mobile country code: "310260" gives 310, which
			   // maps to "US" and is returned as "us". An unlisted code, a value shorter than
			   // three characters, or a reflection failure leaves null, and the method falls
			   // through to the locale.
			   switch(Integer.parseInt(operator.substring(0, 3))) {
			   case 204:
				  countryCode = "NL";
				  break;
			   case 232:
				  countryCode = "AT";
				  break;
			   case 247:
				  countryCode = "LV";
				  break;
			   case 255:
				  countryCode = "UA";
				  break;
			   case 262:
				  countryCode = "DE";
				  break;
			   case 283:
				  countryCode = "AM";
				  break;
			   case 310:
				  countryCode = "US";
				  break;
			   case 311:
				  countryCode = "US";
				  break;
			   case 312:
				  countryCode = "US";
				  break;
			   case 316:
				  countryCode = "US";
				  break;
			   case 330:
				  countryCode = "PR";
				  break;
			   case 414:
				  countryCode = "MM";
				  break;
			   case 434:
				  countryCode = "UZ";
				  break;
			   case 450:
				  countryCode = "KR";
				  break;
			   case 455:
				  countryCode = "MO";
				  break;
			   case 460:
				  countryCode = "CN";
				  break;
			   case 619:
				  countryCode = "SL";
				  break;
			   case 634:
				  countryCode = "SD";
				  break;
			   default:
				  countryCode = null;
			   }
			} catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException | NullPointerException | StringIndexOutOfBoundsException | NumberFormatException e) {
			   countryCode = null;
			}
		 } else {
			countryCode = telephonyManager.getNetworkCountryIso();
		 }

		 if(countryCode != null && countryCode.length() == 2) {
			return countryCode.toLowerCase();
		 }
	  }

	  String localeCountry;
	  // From Android N the configuration holds a locale list, so its first entry is used.
	  if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
		 localeCountry = context.getResources().getConfiguration().getLocales().get(0).getCountry();
	  } else {
		 localeCountry = context.getResources().getConfiguration().locale.getCountry();
	  }

	  if(localeCountry.length() == 2) {
		 return localeCountry.toLowerCase();
	  } else {
		 return "us";
	  }
   }

   /**
    * Back presses and outside touches cannot cancel the dialog. Every dialog shown is appended to
    * progressDialogs.
    */
   public static void showLoading(final Context context) {
	  ProgressDialog dialog = new ProgressDialog(context);
	  dialog.setMessage("Loading\u2026 Please Wait!");
	  dialog.setCancelable(false);
	  dialog.setCanceledOnTouchOutside(false);
	  dialog.show();
	  progressDialogs.add(dialog);
   }
}
