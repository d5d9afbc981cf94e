/*
 * Function that takes a resource's error as a DonationException; any other error type throws
 * ClassCastException. CloseOnGoOnlineObserver applies it only after its failure filter.
 */
package app.donation;

import ab.barcodereader.donation.DonationViewModel;

import app.state.Resource;

import java.util.function.Function;

public final class ResultToStateFunction implements Function {
    public static final ResultToStateFunction INSTANCE = new ResultToStateFunction();

    @Override
    public final Object apply(Object obj) {
        Resource resource = (Resource) obj;
        com.google.common.collect.ImmutableList<String> productIds = DonationViewModel.PRODUCT_IDS;
        return (DonationException) resource.error;
    }
}
