/*
 * Background loader that maps each device account through AccountNameFunction, keeps the values
 * passing EmailPredicate, and wraps them in EmailSuggestions with no contact.
 */
package app.barcode.create.email;

import ab.barcodereader.barcode.create.upsert.email.UpsertEmailBarcodeViewModel;

import android.accounts.Account;
import android.accounts.AccountManager;

import app.validation.AccountNameFunction;
import app.validation.EmailPredicate;

import com.google.common.collect.FluentIterable;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

public final class LoadAccountEmailsCallable implements Callable<EmailSuggestions> {

    public final UpsertEmailBarcodeViewModel viewModel;

    public LoadAccountEmailsCallable(UpsertEmailBarcodeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public EmailSuggestions call() {
        List<Account> accounts = Arrays.asList(AccountManager.get(this.viewModel.repository.context).getAccounts());
        // toSet() drops repeated values, so two accounts sharing one address give a single entry.
        // With no contact and no match, EmailSuggestionObserver shows nothing.
        return new EmailSuggestions(FluentIterable.from(accounts).transform(AccountNameFunction.INSTANCE).filter(EmailPredicate.INSTANCE).toSet(), null);
    }

}
