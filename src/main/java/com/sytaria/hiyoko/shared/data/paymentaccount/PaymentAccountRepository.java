/*
 * Declares the payment account contract around kid billings, school settings and bank accounts,
 * keyed by organization with family or kid ids. Refreshes of billings and school settings take a
 * forceRefresh flag, and registration sends a birth date and phone number. The billing page size
 * of 36 appears on both the interface and its companion.
 */
package com.sytaria.hiyoko.shared.data.paymentaccount;

import androidx.paging.I0;

import kotlin.coroutines.Continuation;

public interface PaymentAccountRepository {
    int BILLING_PAGE_SIZE = 36;
    Companion COMPANION = Companion.$$INSTANCE;

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
        public static final int BILLING_PAGE_SIZE = 36;
    }

    I0 getKidBillingsPaged(boolean forceRefresh, long organizationId);

    Object refreshKidBillings(long organizationId, long kidId, Continuation continuation, boolean forceRefresh);

    kotlinx.coroutines.flow.e observeBankAccount(long organizationId, long userId);

    Object fetchBillingDetails(long organizationId, long kidId, String date, Continuation continuation);

    Object refreshSchoolSettings(long organizationId, boolean forceRefresh, Continuation continuation);

    Object registerBankAccount(long organizationId, long userId, String birthDate, String phoneNumber, Continuation continuation);
}
