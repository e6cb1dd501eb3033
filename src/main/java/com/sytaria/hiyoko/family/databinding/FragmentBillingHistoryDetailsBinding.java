/*
 * Binds a NestedScrollView root and twenty-eight children of one layout. Among them are a
 * ConstraintLayout Group, a RecyclerView, four dividers typed as plain View, and pairs of title
 * and value TextViews. inflate builds the tree and passes its root to bind. bind finds each child
 * by id and passes all of them to the constructor, and the finished object only holds these
 * references. The root is reachable both as the public field rootScrollView and through getRoot.
 */
package com.sytaria.hiyoko.family.databinding;

import com.sytaria.hiyoko.family.R;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentBillingHistoryDetailsBinding {
  /**
   * Same reference getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootScrollView;

  /**
   * Typed as plain View, so any widget at this id passes the cast in bind; the same holds for the
   * other three dividers.
   */
  @NonNull
  public final View accountDivider;

  @NonNull
  public final View accountHolderDivider;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final TextView billingMonth;

  @NonNull
  public final TextView billingPeriod;

  @NonNull
  public final View branchDivider;

  @NonNull
  public final ConstraintLayout containerBillPlan;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references. The
   * referenced views can therefore be shown or hidden together through this one field.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView expectedPaymentDate;

  @NonNull
  public final View financialInstitutionDivider;

  @NonNull
  public final RecyclerView historyDetailsRv;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Title fields pair by suffix with value fields: titleAccount with valueAccount, titleBranch
   * with valueBranch, and likewise for AccountHolder, FinancialInstitution and PaymentId.
   * titleBillingDest has no value partner among the fields.
   */
  @NonNull
  public final TextView titleAccount;

  @NonNull
  public final TextView titleAccountHolder;

  @NonNull
  public final TextView titleBillingDest;

  @NonNull
  public final TextView titleBranch;

  @NonNull
  public final TextView titleFinancialInstitution;

  @NonNull
  public final TextView titlePaymentId;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView transferStatus;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTaxNote;

  @NonNull
  public final TextView valueAccount;

  @NonNull
  public final TextView valueAccountHolder;

  @NonNull
  public final TextView valueBranch;

  @NonNull
  public final TextView valueFinancialInstitution;

  @NonNull
  public final TextView valuePaymentId;

  /**
   * Nineteen TextViews share one type and four dividers share View, so only parameter order keeps,
   * for example, titleBranch out of valueBranch. The order must match bind's argument list
   * exactly.
   */
  public FragmentBillingHistoryDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull View accountDivider, @NonNull View accountHolderDivider,
      @NonNull TextView billingAddress, @NonNull TextView billingMonth,
      @NonNull TextView billingPeriod, @NonNull View branchDivider,
      @NonNull ConstraintLayout containerBillPlan, @NonNull Group contentGroup,
      @NonNull TextView expectedPaymentDate, @NonNull View financialInstitutionDivider,
      @NonNull RecyclerView historyDetailsRv, @NonNull TextView paymentAmount,
      @NonNull ProgressBar progressBar, @NonNull TextView titleAccount,
      @NonNull TextView titleAccountHolder, @NonNull TextView titleBillingDest,
      @NonNull TextView titleBranch, @NonNull TextView titleFinancialInstitution,
      @NonNull TextView titlePaymentId, @NonNull MaterialToolbar toolbar,
      @NonNull TextView transferStatus, @NonNull TextView tvError, @NonNull TextView tvTaxNote,
      @NonNull TextView valueAccount, @NonNull TextView valueAccountHolder,
      @NonNull TextView valueBranch, @NonNull TextView valueFinancialInstitution,
      @NonNull TextView valuePaymentId) {
    // The root is kept in rootScrollView, which getRoot also returns.
    this.rootScrollView = rootView;
    this.accountDivider = accountDivider;
    this.accountHolderDivider = accountHolderDivider;
    this.billingAddress = billingAddress;
    this.billingMonth = billingMonth;
    this.billingPeriod = billingPeriod;
    this.branchDivider = branchDivider;
    this.containerBillPlan = containerBillPlan;
    this.contentGroup = contentGroup;
    this.expectedPaymentDate = expectedPaymentDate;
    this.financialInstitutionDivider = financialInstitutionDivider;
    this.historyDetailsRv = historyDetailsRv;
    this.paymentAmount = paymentAmount;
    this.progressBar = progressBar;
    this.titleAccount = titleAccount;
    this.titleAccountHolder = titleAccountHolder;
    this.titleBillingDest = titleBillingDest;
    this.titleBranch = titleBranch;
    this.titleFinancialInstitution = titleFinancialInstitution;
    this.titlePaymentId = titlePaymentId;
    this.toolbar = toolbar;
    this.transferStatus = transferStatus;
    this.tvError = tvError;
    this.tvTaxNote = tvTaxNote;
    this.valueAccount = valueAccount;
    this.valueAccountHolder = valueAccountHolder;
    this.valueBranch = valueBranch;
    this.valueFinancialInstitution = valueFinancialInstitution;
    this.valuePaymentId = valuePaymentId;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootScrollView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentBillingHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's NestedScrollView, not parent.
    View root = inflater.inflate(R.layout.fragment_billing_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingHistoryDetailsBinding bind(@NonNull View rootView) {
    // The cast requires a NestedScrollView root. A Group is itself a view in the hierarchy, so it
    // is found by id like every other child, and each lookup stays below rootView.
    return new FragmentBillingHistoryDetailsBinding((NestedScrollView) rootView, ViewBindings.findChildViewById(rootView, R.id.accountDivider), ViewBindings.findChildViewById(rootView, R.id.accountHolderDivider), ViewBindings.findChildViewById(rootView, R.id.billingAddress), ViewBindings.findChildViewById(rootView, R.id.billingMonth), ViewBindings.findChildViewById(rootView, R.id.billingPeriod), ViewBindings.findChildViewById(rootView, R.id.branchDivider), ViewBindings.findChildViewById(rootView, R.id.containerBillPlan), ViewBindings.findChildViewById(rootView, R.id.contentGroup), ViewBindings.findChildViewById(rootView, R.id.expectedPaymentDate), ViewBindings.findChildViewById(rootView, R.id.financialInstitutionDivider), ViewBindings.findChildViewById(rootView, R.id.historyDetailsRv), ViewBindings.findChildViewById(rootView, R.id.paymentAmount), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.titleAccount), ViewBindings.findChildViewById(rootView, R.id.titleAccountHolder), ViewBindings.findChildViewById(rootView, R.id.titleBillingDest), ViewBindings.findChildViewById(rootView, R.id.titleBranch), ViewBindings.findChildViewById(rootView, R.id.titleFinancialInstitution), ViewBindings.findChildViewById(rootView, R.id.titlePaymentId), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.transferStatus), ViewBindings.findChildViewById(rootView, R.id.tvError), ViewBindings.findChildViewById(rootView, R.id.tvTaxNote), ViewBindings.findChildViewById(rootView, R.id.valueAccount), ViewBindings.findChildViewById(rootView, R.id.valueAccountHolder), ViewBindings.findChildViewById(rootView, R.id.valueBranch), ViewBindings.findChildViewById(rootView, R.id.valueFinancialInstitution), ViewBindings.findChildViewById(rootView, R.id.valuePaymentId));
  }
}
