/*
 * Runs the home tab. On setup it shows a greeting based on the hour, and its listeners open the
 * dialer, a mail chooser or web pages, or move the main pager to page 1. On every resume it reads
 * the activity's launch intent. If that intent carries data with a redirect_status query
 * parameter, it shows a popup saying whether the order went through: "failed" means failure and
 * any other non-empty value means success. The value is held in redirectStatus, which
 * clearRedirectStatusLater empties 1.5 seconds after a popup is chosen.
 */
package com.zaldavel.derefter.ui.main.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.zaldavel.derefter.Base.BaseFragment;
import com.zaldavel.derefter.R;
import com.zaldavel.derefter.databinding.FragmentHomeBinding;
import com.zaldavel.derefter.ui.main.MainMV;
import com.zaldavel.derefter.ui.main.activities.MainActivity;
import com.zaldavel.derefter.utils.BR;

import java.util.Calendar;
import java.util.Date;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, MainMV> {
    /**
     * A new dialog is built on every resume, so each popup has its own dialog, and its OK listener
     * dismisses whichever one is current.
     */
    Dialog myDialog;
    /**
     * Empty means no popup, and null means the link had no redirect_status parameter. The value is
     * kept across resumes until the delayed reset clears it or a new link overwrites it.
     */
    String redirectStatus = "";

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public MainMV getViewModel() {
        return ViewModelProviders.of(this).get(MainMV.class);
    }

    @Override
    public void initItems() {
        showWelcomeText();
    }

    @Override
    public void initListners() {
        // The call, mail and web listeners only hand off to outside apps through implicit intents;
        // none of them changes state here.
        getViewDataBinding().tvPhone.setOnClickListener(v -> {
            openPhoneCallIntent();
        });
        // Both images switch the main activity's pager to page 1, and the casts assume the host is
        // MainActivity.
        getViewDataBinding().iv2.setOnClickListener(v -> {
            ((MainActivity) getContext()).getViewDataBinding().vp.setCurrentItem(1);
        });
        getViewDataBinding().iv3.setOnClickListener(v -> {
            ((MainActivity) requireActivity()).getViewDataBinding().vp.setCurrentItem(1);
        });
        getViewDataBinding().tvEmail.setOnClickListener(v -> {
            openEmailIntent();
        });
        getViewDataBinding().tvWeb.setOnClickListener(v -> {
            openWebAddress("https://www.directory.example/sandwich-shop");
        });
        getViewDataBinding().imageView5.setOnClickListener(v -> {
            openWebAddress("https://www.facebook.com/exampleshop");
        });
    }

    private void openEmailIntent() {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        // ACTION_SENDTO with a bare mailto: limits the chooser to mail apps, and the recipient
        // goes in as an extra array.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"shop@mail.example"});
        startActivity(Intent.createChooser(intent, "Email via..."));
    }

    private void openPhoneCallIntent() {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed and the user still
        // presses call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + "+00 00 00 00 00"));
        startActivity(intent);
    }

    private void openWebAddress(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    /**
     * Sorts the current hour (0 to 23, device clock and time zone) into buckets: 6 to 11 is
     * morning, 12 to 18 afternoon, 19 to 21 evening, and the rest night. For example, 18 gives
     * afternoon and 19 gives evening, while 5 falls through to night because the first test needs
     * more than 5.
     */
    private void showWelcomeText() {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int timeOfDay = c.get(Calendar.HOUR_OF_DAY);

        String text = "";

        if (timeOfDay > 5 && timeOfDay <= 11) {
            text = getString(R.string.good_morning);
        } else if (timeOfDay > 11 && timeOfDay <= 18) {
            text = getString(R.string.good_afternoon);
        } else if (timeOfDay > 18 && timeOfDay <= 21) {
            text = getString(R.string.good_evening);
        } else {
            text = getString(R.string.good_night);
        }
        getViewDataBinding().tvMain.setText(text);
    }

    @Override
    public void onResume() {

        // The link is only checked when extras exist, so an intent with data but no extras leaves
        // redirectStatus untouched.
        Bundle extras = getActivity().getIntent().getExtras();
        myDialog = new Dialog(getActivity());
        if (extras != null) {
            try {
                Intent intent = getActivity().getIntent();
                // If the intent has no data, uri is null, and the catch sets redirectStatus to
                // empty, so no popup appears.
                Uri uri = intent.getData();
                // getQueryParameter returns null when the parameter is absent, which leads to the
                // toast below instead of a popup.
                redirectStatus = uri.getQueryParameter("redirect_status");
                // Read once: a later resume finds no link and shows no popup again.
                intent.setData(null);
            } catch (Exception e) {

                redirectStatus = "";
            }
        }
        Log.d("linkkkkkkkkk", "onActivityResult3333: "+redirectStatus);
        if (redirectStatus == null) {
            Toast.makeText(getActivity(), "Null value came", Toast.LENGTH_SHORT).show();
        } else {
            if (!redirectStatus.equals("")) {
                // The reset is scheduled before the popup is built, so a resume about 1.5 s later
                // without a new link shows nothing.
                clearRedirectStatusLater();
                // Only the exact lowercase "failed" counts as failure; any other non-empty value,
                // such as "succeeded", gets the success message.
                if (redirectStatus.equals("failed")) {
                    myDialog.setContentView(R.layout.popupmessage);
                    TextView messageText = myDialog.findViewById(R.id.aboutssssss);
                    Button okButton = myDialog.findViewById(R.id.okbtn);
                    messageText.setText("Het order werd niet goed uitgevoerd.");
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    });
                    // A transparent window background lets the popup layout's own shape show in
                    // place of the default dialog frame.
                    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    myDialog.show();
                } else {
                    myDialog.setContentView(R.layout.popupmessage);
                    TextView messageText = myDialog.findViewById(R.id.aboutssssss);
                    Button okButton = myDialog.findViewById(R.id.okbtn);
                    messageText.setText("Het order werd goed uitgevoerd! Een bevestigingsemail wordt verstuurd.");
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            myDialog.dismiss();
                        }
                    });
                    myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    myDialog.show();
                }
            }
        }
        super.onResume();
    }

    private void clearRedirectStatusLater() {
        // A Handler() created here binds to the main thread's looper, since onResume runs on that
        // thread. The reset therefore runs on the UI thread alongside onResume.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reset so the payment result dialog is shown only once
                redirectStatus = "";
                Log.d("aaaaaaaaaa", "run: handler");
            }
        }, 1500);
    }
}
