/*
 * Holds one shared instance and a static, process-wide list of temporal barcodes that stays null
 * until assigned.
 */
package app.temporal.ui;

import app.intent4.IntentLauncherBase;
import app.temporal.model.TemporalBarcode;

import java.util.List;

public
class TemporalBarcodesStore extends IntentLauncherBase {
    public static final TemporalBarcodesStore instance = new TemporalBarcodesStore();

    public static List<TemporalBarcode> barcodes;
}
