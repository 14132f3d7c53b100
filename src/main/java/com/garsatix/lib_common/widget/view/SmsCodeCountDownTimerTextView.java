/*
 * Counts down on a TextView while a new SMS code cannot be requested. While it runs, the view
 * shows the remaining seconds in grey and cannot be clicked. When the timer ends, the view shows
 * the clickable prompt in blue again.
 */
package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.garsatix.lib_common.R;

import java.lang.ref.WeakReference;

public class SmsCodeCountDownTimerTextView extends CountDownTimer {

    /**
     * The weak reference lets the view be collected; each callback stops the timer once it is
     * gone.
     */
    private WeakReference<TextView> mTextView;
    private Context context;

    public SmsCodeCountDownTimerTextView(Context context, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = new WeakReference<>(textView);
        this.context = context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView.get() == null) {
            cancle();
        } else {
            mTextView.get().setVisibility(View.VISIBLE);
            mTextView.get().setClickable(false);
            // Integer division, e.g. 30000 ms left gives 30000 / 999 = 30, shown as 30秒.
            mTextView.get().setText(millisUntilFinished / 999 + "秒");
            mTextView.get().setTextColor(context.getResources().getColor(R.color.color_cccccc));
        }
    }

    @Override
    public void onFinish() {
        if (mTextView.get() == null) {
            cancle();
        } else {
            mTextView.get().setClickable(true);
            mTextView.get().setTextColor(context.getResources().getColor(R.color.color_426bff));
            mTextView.get().setText("获取验证码");
        }
    }

    public void cancle() {
        cancel();
    }
}
