/*
 * Function that maps an error action to whether it is GO_ONLINE; CloseOnGoOnlineObserver applies
 * it as its last step before deciding to reload purchases.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import java.util.function.Function;

public final class GoOnlinePredicate implements Function {
    public static final GoOnlinePredicate INSTANCE = new GoOnlinePredicate();

    @Override
    public final Object apply(Object obj) {
        ErrorAction action = (ErrorAction) obj;
        com.google.common.collect.ImmutableList<String> productIds = DonationViewModel.PRODUCT_IDS;
        return (Boolean) (action == ErrorAction.GO_ONLINE);
    }
}
