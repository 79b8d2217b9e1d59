/*
 * Drives the game-card payment screen: the user picks a denomination, enters a card number and
 * password, and confirms, which starts a SubmitPaymentTask. afterCreate inflates the layout and
 * finds the views. initFromIntent then reads the order, checks the user, token and callback,
 * prefills a saved card from AccountStore, and attaches the grid adapter and listeners. The
 * listener classes reach back into package-visible fields such as cardNumberInput, passwordInput,
 * amount, cardEdited and resultHandler, so these fields act as shared state. Back, the home item
 * and the return-game dialog lead to finishUnknown(2), while cancelPayment ends with result 5.
 */
package com.netease.mpay;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.mpay.support.v7.app.ActionBarActivity;
import com.netease.mpay.widget.AlertDialogBuilder;
import com.netease.mpay.widget.GridViewNoScroll;
import com.netease.mpay.widget.R;

public class McardPaymentPage extends BaseLoginPage {

    public McardPaymentPage(ActionBarActivity activity) {
        super(activity);
    }

    /**
     * Static entry that lets DenominationClickListener reach the private chooseDenomination.
     */
    static void selectDenomination(McardPaymentPage page, String denom) {
        page.chooseDenomination(denom);
    }

    /**
     * Does nothing if the activity is finishing, so no dialog opens over a closing page. The
     * confirm button passes the three values to PayConfirmListener, and the quit button only
     * closes the dialog.
     */
    private void showConfirmDialog(final String denomination, final String cardNumber, final String cardPassword) {

        if (!activity.isFinishing()) {
            final Dialog dialog = new Dialog(this.activity, R.style.NeteaseMpay_AlertDialog);
            dialog.setContentView(R.layout.netease_mpay__alert_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            final TextView title = ((TextView) dialog.findViewById(R.id.netease_mpay__alert_message));
            final Button btnPositive = ((Button) dialog.findViewById(R.id.netease_mpay__alert_positive));
            final Button btnNegative = ((Button) dialog.findViewById(R.id.netease_mpay__alert_negative));

            title.setText(R.string.netease_mpay__mcard_confirm_message);
            btnPositive.setText(R.string.netease_mpay__mpay_confirm_pay);
            btnNegative.setText(R.string.netease_mpay__mpay_confirm_quit);

            btnPositive.setOnClickListener(new PayConfirmListener(this, denomination, cardNumber, cardPassword, dialog));
            btnNegative.setOnClickListener(new CancelDialogListener(this, dialog));
        }
    }

    /**
     * Collapses the option grid and shows the chosen value with its unit, for example "50"
     * followed by the unit string. The first call swaps the selector title for chosenTitle and
     * caches that view, and later calls reuse it. For this reason denominationSelected becomes
     * true only here, after chosenTitle is set.
     */
    private void chooseDenomination(String denom) {

        optionGrid.setVisibility(View.GONE);
        selectorVisible = false;

        if (!denominationSelected) {
            activity.findViewById(R.id.netease_mpay__mcard_selector_title).setVisibility(View.GONE);
            chosenTitle = (TextView) activity.findViewById(R.id.netease_mpay__mcard_selector_chosen_title);
            chosenTitle.setVisibility(View.VISIBLE);
        }
        chosenTitle.setText(denom + resources.getString(R.string.netease_mpay__mcard_selector_option_unit));
        // Integer.valueOf throws NumberFormatException for non-numeric text, such as a malformed
        // saved denomination.
        denomination = Integer.valueOf(denom);
        denominationSelected = true;
    }

    /**
     * Reads the order and card extras, then wires up the listeners. A missing user id, token or
     * registered callback ends the page with state 2 before any listener is attached.
     */
    private void initFromIntent() {

        if (!isActivityFinishing()) {
            Intent intent = activity.getIntent();
            // Extra "10" carries the config. Without it, the screen orientation is left unchanged.
            mpayConfig = ((MpayConfig) intent.getSerializableExtra("10"));
            if (mpayConfig != null) {
                activity.setRequestedOrientation(LoginUtils.toRequestedOrientation(mpayConfig.mScreenOrientation));
            }

            orderId = intent.getStringExtra("0");
            payMethod = intent.getStringExtra("4");
            userId = intent.getStringExtra("1");
            token = intent.getStringExtra("3");
            gameId = intent.getStringExtra("5");
            productName = intent.getStringExtra("7");
            orderName = intent.getStringExtra("8");
            amount = intent.getStringExtra("9");
            if (userId == null || token == null) {
                resultHandler.finishUnknown(2);
                return;
            }

            callbackId = intent.getLongExtra("6", -1);
            // getCallback runs before the -1 test, so it is also called when the extra was absent.
            PaymentCallback callback = ChannelSelectorDelegate.getCallback(callbackId);
            if (callbackId == -1 || callback == null) {
                resultHandler.finishUnknown(2);
                return;
            }

            // apiClient is only created once the checks pass. After either early return it stays
            // null.
            apiClient = new ApiClient(activity, gameId);
            showOrderInfo();
            // This runs after amount is read, because fillSavedCard compares amount with the saved
            // denomination.
            fillSavedCard();
            // Passing null makes the adapter show its default denominations.
            optionGrid.setAdapter(new DenominationAdapter(this, this.activity.getApplicationContext(), null));

            selectorButton.setOnClickListener(new VisibilityToggleListener(this));

            payButton.setOnClickListener(new SubmitCardPayClickListener(this));
            cardNumberInput.setOnFocusChangeListener(new CardNumberFocusListener(this));
            cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this));
            passwordInput.setOnFocusChangeListener(new CardPasswordFocusListener(this));
            passwordInput.addTextChangedListener(new CardPasswordTextWatcher(this));
            passwordInput.setOnEditorActionListener(new SubmitEditorActionListener(this));
        }
    }

    /**
     * 校验面额、卡号和密码，通过后弹出支付确认框
     */
    final void submitCardPay() {
        // denomination stays 0 until one is chosen. denominationSelected, not this value, decides
        // whether a choice was made.
        String denom = String.valueOf(denomination);
        // Both inputs are trimmed, so entries that hold only whitespace count as empty.
        String cardNumber = cardNumberInput.getText().toString().trim();
        String cardPassword = passwordInput.getText().toString().trim();
        if (!denominationSelected) {
            toaster.showToast(resources.getString(R.string.netease_mpay__mcard_err_empty_denomination));
        } else if (cardNumber.equals("")) {
            toaster.showToast(resources.getString(R.string.netease_mpay__mcard_err_empty_number));
        } else if (cardPassword.equals("")) {
            toaster.showToast(resources.getString(R.string.netease_mpay__mcard_err_empty_password));
        } else {
            showConfirmDialog(denom, cardNumber, cardPassword);
        }
    }

    /**
     * Ends the page with result code 5, unlike the finishUnknown(2) path used by back and by the
     * return-game dialog.
     */
    final void cancelPayment() {
        activity.setResult(5);
        activity.finish();
    }

    /**
     * Restores a card saved in AccountStore only when the number, password and denomination are
     * all present and compare(amount, saved denomination) is zero or less. Otherwise the fields
     * stay empty. The accountStore field is set here either way.
     */
    private void fillSavedCard() {
        accountStore = new AccountStore(activity);
        McardRecord localRecord = accountStore.loadMcard();
        if (localRecord != null && localRecord.cardNumber != null && localRecord.cardPassword != null && localRecord.denomination != null && com.netease.mpay.widget.CodecUtil.compare(this.amount, localRecord.denomination) <= 0) {
            cardNumberInput.setText(localRecord.cardNumber);
            passwordInput.setText(localRecord.cardPassword);
            chooseDenomination(localRecord.denomination);
        }
    }

    /**
     * Shows "orderName | productName" and the amount followed by its unit string. A missing extra
     * appears as the text "null".
     */
    private void showOrderInfo() {
        ((TextView) activity.findViewById(R.id.netease_mpay__order_info)).setText(orderName + " | " + productName);
        ((TextView) activity.findViewById(R.id.netease_mpay__order_amount)).setText(this.amount + resources.getString(R.string.netease_mpay__order_amount_unit));
    }

    /**
     * The title comes from a string resource, so resources must be set before this is called.
     */
    private void setActionBarTitle() {
        super.setupActionBar(resources.getString(R.string.netease_mpay__mcard_title));
    }

    /**
     * Asks whether to leave the payment. Continue dismisses the dialog, and confirm ends the page
     * with state 2 through ReturnGameConfirmListener. The dialog is skipped while the activity is
     * finishing.
     */
    private void showReturnGameDialog() {
        if (!activity.isFinishing()) {
            final Dialog dialog = new Dialog(activity, R.style.NeteaseMpay_AlertDialog);
            dialog.setContentView(R.layout.netease_mpay__alert_dialog);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();

            ((TextView) dialog.findViewById(R.id.netease_mpay__alert_message)).setText(R.string.netease_mpay__mpay_return_game);
            final Button btnPositive = ((Button) dialog.findViewById(R.id.netease_mpay__alert_positive));
            final Button btnNegative = ((Button) dialog.findViewById(R.id.netease_mpay__alert_negative));

            btnPositive.setText(R.string.netease_mpay__mpay_continue);
            btnNegative.setText(R.string.netease_mpay__mpay_confirm_return_game);
            btnPositive.setOnClickListener(new DismissDialogListener(this, dialog));
            btnNegative.setOnClickListener(new ReturnGameConfirmListener(this, dialog));
        }
    }

    @Override
    public void initialize(Bundle state) {
        // resources is loaded here and again in afterCreate, so it is already set while
        // super.initialize runs.
        this.resources = this.activity.getResources();
        super.initialize(state);
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        boolean ret;
        // The home item opens the return-game dialog instead of closing directly. Other items go
        // to the base class.
        if (item.getItemId() == android.R.id.home) {
            showReturnGameDialog();
            ret = true;
        } else {
            ret = super.handleOptionsItem(item);
        }

        return ret;
    }

    @Override
    public void afterCreate(Bundle state) {
        super.afterCreate(state);
        // setContentView must come before the findViewById calls below, or those calls find no
        // views.
        this.activity.setContentView(R.layout.netease_mpay__channel_mcard);

        this.resources = this.activity.getResources();
        resultHandler = new ResultHelper(this.activity);
        toaster = new AlertDialogBuilder(this.activity);
        selectorButton = (LinearLayout) this.activity.findViewById(R.id.netease_mpay__mcard_selector_button);
        cardNumberInput = (EditText) this.activity.findViewById(R.id.netease_mpay__mcard_card_num1);
        passwordInput = (EditText) this.activity.findViewById(R.id.netease_mpay__mcard_card_num2);
        payButton = (Button) this.activity.findViewById(R.id.netease_mpay__mcard_pay);
        optionGrid = (GridViewNoScroll) this.activity.findViewById(R.id.netease_mpay__mcard_selector_options);
        setActionBarTitle();
        // Runs last, because it uses the views, resultHandler and toaster set up above.
        initFromIntent();
    }

    /**
     * Back is always consumed and shows the return-game dialog, so one back press never closes the
     * page directly.
     */
    @Override
    public boolean handleBackPressed() {
        showReturnGameDialog();
        return true;
    }

    /**
     * Whether the denomination grid is showing. chooseDenomination sets it to false after hiding
     * the grid.
     */
    boolean selectorVisible = true;
    private Button payButton;
    private TextView chosenTitle;
    private LinearLayout selectorButton;
    private int denomination;
    /**
     * Set only by chooseDenomination, and checked first by submitCardPay.
     */
    private boolean denominationSelected = false;
    /**
     * Set to true by both text watchers and by denomination clicks, and never reset in this class.
     */
    boolean cardEdited = false;
    GridViewNoScroll optionGrid;
    EditText cardNumberInput;
    EditText passwordInput;
    Resources resources;
    AlertDialogBuilder toaster;
    ApiClient apiClient;
    ResultHelper resultHandler;
    AccountStore accountStore;

    String userId;
    String token;
    String orderId;
    private String gameId;
    private String productName;
    private String orderName;
    String amount;                      //商品价格
    private long callbackId;
    String payMethod;
    private MpayConfig mpayConfig;
}
