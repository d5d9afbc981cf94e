/*
 * Shared stateless function that returns an account's name field; a null account throws.
 */
package app.validation;

import android.accounts.Account;

import com.google.common.base.Function;

public final class AccountNameFunction implements Function<Account, String> {

  public static final AccountNameFunction INSTANCE = new AccountNameFunction();

  @Override
  public String apply(final Account account) {

    return account.name;
  }
}
