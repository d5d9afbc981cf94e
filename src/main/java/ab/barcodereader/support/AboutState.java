package ab.barcodereader.support;

/**
 * What the about screen shows below its message.
 */
interface AboutState {

    void render();
}
