/*
 * Builds a phone keypad screen that turns key taps into a dialed string. onCreateView inflates the
 * dialer layout, binds the number display and thirteen key images, then calls initAction to attach
 * a click handler to each key. Every handler edits the shared string number and then writes it
 * into the display, so after any tap the text view shows exactly that string. initAction must run
 * after the views are bound, because the listeners use those fields.
 */
package com.aldevan.freewificalling;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class DialerFragment extends Fragment {

    /**
     * Display that mirrors number; it is reset from the full string on every tap rather than
     * appended to.
     */
    TextView mTvNumber;
    /**
     * Keys 0 to 9 add that digit, key 10 adds "*", key 11 adds "#", and mImvDelete removes the
     * last character.
     */
    ImageView mImvNum0, mImvNum1, mImvNum2, mImvNum3, mImvNum4, mImvNum5, mImvNum6, mImvNum7,
            mImvNum8, mImvNum9, mImvNum10, mImvNum11, mImvDelete;

    /**
     * Starts empty, so the first tap gives a one-character string.
     */
    String number = "";


    @Override

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.dialer_fragment, container, false);

        mTvNumber = rootView.findViewById(R.id.tv_number);

        mImvNum0 = rootView.findViewById(R.id.iv_num_0);
        mImvNum1 = rootView.findViewById(R.id.iv_num_1);
        mImvNum2 = rootView.findViewById(R.id.iv_num_2);
        mImvNum3 = rootView.findViewById(R.id.iv_num_3);
        mImvNum4 = rootView.findViewById(R.id.iv_num_4);
        mImvNum5 = rootView.findViewById(R.id.iv_num_5);
        mImvNum6 = rootView.findViewById(R.id.iv_num_6);
        mImvNum7 = rootView.findViewById(R.id.iv_num_7);
        mImvNum8 = rootView.findViewById(R.id.iv_num_8);
        mImvNum9 = rootView.findViewById(R.id.iv_num_9);
        mImvNum10 = rootView.findViewById(R.id.iv_num_10);
        mImvNum11 = rootView.findViewById(R.id.iv_num_11);
        mImvDelete = rootView.findViewById(R.id.iv_delete);

        // Called only after all findViewById lookups, since the listeners reference the bound
        // fields.
        initAction();
        return rootView;
    }

    private void initAction() {
        mImvNum0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(0);
            }
        });
        mImvNum1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(1);
            }
        });
        mImvNum2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(2);
            }
        });
        mImvNum3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(3);
            }
        });
        mImvNum4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(4);
            }
        });
        mImvNum5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(5);
            }
        });
        mImvNum6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(6);
            }
        });
        mImvNum7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(7);
            }
        });
        mImvNum8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(8);
            }
        });
        mImvNum9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateNumber(9);
            }
        });
        // The two non-digit keys append their symbol directly instead of going through
        // updateNumber, which takes an int.
        mImvNum10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number += "*";
                mTvNumber.setText(number);
            }
        });
        mImvNum11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number += "#";
                mTvNumber.setText(number);
            }
        });
        mImvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The length check keeps substring from throwing on an empty string; an empty
                // string stays empty and is still shown.
                if (number.length() >= 1)
                    number = number.substring(0, number.length() - 1);
                mTvNumber.setText(number);
            }
        });

    }

    /**
     * The parameter shadows the field, so this.number is the string and number is the tapped
     * digit.
     */
    public void updateNumber(int number) {
        // String concatenation appends the digit's decimal text, for example "12" plus 3 gives
        // "123".
        this.number += number;
        mTvNumber.setText(this.number);
    }
}
