package app.printing;

import app.state.Resource;

/**
 * Receives each state of a print job from BarcodePrintTask: loading, printed (true once the job
 * is handed to the print service) or failed with the decoding error's message.
 */
public interface PrintResultHandler {

    void onResult(Resource<Boolean> result);
}
