/*
 * Implements the barcode store by passing deletes to BarcodeDao and by assembling the full barcode
 * list from parallel table loads. loadAll starts one task for each child table plus the
 * email-and-contact task on a new thread pool. It waits for each task, then runs a final join task
 * that receives every map and the email-and-contact task itself. Delete failures are logged and
 * not rethrown.
 */
package app.db.barcode;

import app.barcode.model2.Barcode;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import timber.log.Timber;

public class BarcodeRepository implements BarcodeStore {

    public final BarcodeDao barcodeDao;

    public BarcodeRepository(BarcodeDao barcodeDao) {
        this.barcodeDao = barcodeDao;
    }

    @Override
    public void deleteBarcode(long barcodeId) {
        // Any exception is passed to Timber.e and not rethrown, so callers cannot see a failed
        // delete.
        try {
            barcodeDao.deleteBarcode(barcodeId);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public List<Barcode> loadAll() {
        // load every dependent table in parallel, then join them into barcodes
        ExecutorService service = Executors.newCachedThreadPool();
        try {
            Future calendarEventsFuture = service.submit(new CalendarEventsLoader(barcodeDao.calendarEventDao));
            Future geoPointsFuture = service.submit(new GeoPointLoadTask(barcodeDao.geoPointDao));
            Future phonesFuture = service.submit(new PhoneLoadTask(barcodeDao.phoneDao));
            Future smsFuture = service.submit(new SmsLoadTask(barcodeDao.smsDao));
            Future urlsFuture = service.submit(new UrlLoadTask(barcodeDao.urlDao));
            Future wifisFuture = service.submit(new WifiLoadTask(barcodeDao.wifiDao));
            // Created as an inner instance of barcodeDao so it can reach that DAO's children; the
            // same object goes to the join task, which reads the maps it fills.
            BarcodeDao.BarcodeLoadTask emailsAndContactsTask = barcodeDao.new BarcodeLoadTask();
            Future emailsAndContactsFuture = service.submit(emailsAndContactsTask);
            Map calendarEventsById = (Map) barcodeDao.awaitFuture(calendarEventsFuture);
            Map geoPointsById = (Map) barcodeDao.awaitFuture(geoPointsFuture);
            Map phonesById = (Map) barcodeDao.awaitFuture(phonesFuture);
            Map smsById = (Map) barcodeDao.awaitFuture(smsFuture);
            Map urlsById = (Map) barcodeDao.awaitFuture(urlsFuture);
            Map wifisById = (Map) barcodeDao.awaitFuture(wifisFuture);
            // Waiting here ensures the email and contact maps are filled before the join task
            // starts; the task returns null, so the result is dropped.
            barcodeDao.awaitFuture(emailsAndContactsFuture);
            // The join runs as one more task on the same pool and is awaited at once, so loadAll
            // blocks until the list is built; a failure in any task reaches the caller as a
            // RuntimeException from awaitFuture.
            return (List<Barcode>) barcodeDao.awaitFuture(service.submit(new BarcodeListLoader(barcodeDao, emailsAndContactsTask,
                    phonesById, smsById, urlsById, wifisById, geoPointsById, calendarEventsById)));
        } finally {
            // shutdown lets submitted tasks finish but accepts no new ones, so the threads of this
            // per-call pool end once idle; it also runs when an await throws.
            service.shutdown();
        }
    }
}
