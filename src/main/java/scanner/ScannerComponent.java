package scanner;

/** The Scanner screen's injector: the activity component it gets is one of these. */
public interface ScannerComponent {
}
