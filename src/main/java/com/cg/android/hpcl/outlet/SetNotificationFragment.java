/*
 * Lets the user turn the next-fuel-station prompt on or off and pick its interval in minutes and
 * seconds. The switch state and chosen time are kept in default shared preferences under
 * nextOutletSwitch, nextOutletMin and nextOutletSec. The number-picker dialog updates the static
 * selectedMin and selectedSec through onValueChange. The dialog's confirm button and the switch
 * both turn that time into milliseconds to arm AlarmManagerBroadcastReceiver, and switching off
 * cancels the alarm.
 */
package com.cg.android.hpcl.outlet;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.Switch;

import com.cg.android.hpcl.R;
import com.cg.android.hpcl.utils.AlarmManagerBroadcastReceiver;
import com.cg.android.hpcl.utils.CgUtils;

public class SetNotificationFragment extends Fragment implements View.OnClickListener, NumberPicker.OnValueChangeListener, CompoundButton.OnCheckedChangeListener {

    private static final String TAG = SetNotificationFragment.class.getSimpleName();
    private Switch enablePromptSwitch;
    private ImageButton imageButton;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    /**
     * Static, so the values outlive any one instance; onCreateView reloads them from preferences
     * and falls back to the current static value.
     */
    private static int selectedMin;
    private static int selectedSec;

    public static SetNotificationFragment newInstance(String param1, String param2) {
        SetNotificationFragment fragment = new SetNotificationFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public SetNotificationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        // Preferences and their editor are created here, so onClick and onCheckedChanged depend on
        // the view having been created.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        sharedPreferencesEditor = sharedPreferences.edit();
        selectedMin = sharedPreferences.getInt("nextOutletMin", selectedMin);
        selectedSec = sharedPreferences.getInt("nextOutletSec", selectedSec);
        OutletActivity.textTitle.setText(getActivity().getResources().getString(R.string.next_fuel_station));
        enablePromptSwitch = (Switch) view.findViewById(R.id.sw_enable_prompt);
        imageButton = (ImageButton) view.findViewById(R.id.img_btn_set_time);
        // The listener is detached while the stored state is restored, so setChecked does not fire
        // onCheckedChanged and re-arm or rewrite anything; it is reattached below.
        enablePromptSwitch.setOnCheckedChangeListener(null);
        if (sharedPreferences.getInt("nextOutletSwitch", 0) == 1) {
            enablePromptSwitch.setChecked(true);
        } else {
            enablePromptSwitch.setChecked(false);
        }
        imageButton.setOnClickListener(this);
        enablePromptSwitch.setOnCheckedChangeListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_btn_set_time) {
            showNumberPickerDialog();
        }
    }

    public void showNumberPickerDialog() {
        final Dialog d = new Dialog(getActivity());
        d.setTitle(getActivity().getResources().getString(R.string.str_set_time));
        d.setContentView(R.layout.number_picker_dialog);
        Button b1 = (Button) d.findViewById(R.id.button1);
        Button b2 = (Button) d.findViewById(R.id.button2);

        NumberPicker np1 = (NumberPicker) d.findViewById(R.id.numberPicker1);

        NumberPicker np2 = (NumberPicker) d.findViewById(R.id.numberPicker2);

        // Both pickers run 0–59 without wrapping and report each change to onValueChange.
        np1.setMaxValue(59);
        np1.setMinValue(0);
        np1.setWrapSelectorWheel(false);
        np1.setOnValueChangedListener(this);
        np2.setMaxValue(59);
        np2.setMinValue(0);
        np2.setWrapSelectorWheel(false);
        np2.setOnValueChangedListener(this);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm saves both values and re-arms the alarm with the new interval only if
                // the prompt is on; otherwise the time is just stored for when the switch is next
                // turned on.
                sharedPreferencesEditor.putInt("nextOutletMin", selectedMin);
                sharedPreferencesEditor.putInt("nextOutletSec", selectedSec);
                sharedPreferencesEditor.commit();
                if (enablePromptSwitch.isChecked()) {
                    AlarmManagerBroadcastReceiver.SetAlarm(getActivity(), getTimeInMillies(selectedMin, selectedSec));
                }
                d.dismiss(); // dismiss the dialog
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel saves nothing, but values already moved on the pickers stay in
                // selectedMin and selectedSec, so a later switch-on uses them.
                d.dismiss();
            }
        });
        d.show();
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        CgUtils.showLog(TAG, "newVal = " + newVal);

        int id = picker.getId();

        // The picker's id tells minutes (numberPicker1) from seconds (numberPicker2).
        switch (id) {
            case R.id.numberPicker1:
                selectedMin = newVal;
                break;
            case R.id.numberPicker2:
                selectedSec = newVal;
                break;
            default:
        }
    }

    /**
     * For example, 2 min 30 s gives (120 + 30) * 1000 = 150000 ms; the largest input, 59:59, gives
     * 3599000, well within int range before widening to long.
     */
    private long getTimeInMillies(int min, int sec) {
        CgUtils.showLog(TAG, "getTimeInMillies  min = " + min + "sec = " + sec);
        CgUtils.showLog(TAG, "getTimeInMillies  return = " + ((min * 60) + sec) * 1000);
        return ((min * 60) + sec) * 1000;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        CgUtils.showLog(TAG, "onCheckedChanged  checked = " + isChecked);
        // Turning on stores 1 and arms the alarm with the current time; with nothing saved or
        // picked both values are 0, giving a 0 ms interval.
        if (isChecked) {
            sharedPreferencesEditor.putInt("nextOutletSwitch", 1);
            AlarmManagerBroadcastReceiver.SetAlarm(getActivity(), getTimeInMillies(selectedMin, selectedSec));
        } else {
            sharedPreferencesEditor.putInt("nextOutletSwitch", 0);
            AlarmManagerBroadcastReceiver.CancelAlarm(getActivity());
        }
        // commit writes the flag synchronously before the handler returns.
        sharedPreferencesEditor.commit();
    }
}
