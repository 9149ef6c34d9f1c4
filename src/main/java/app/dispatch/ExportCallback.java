package app.dispatch;

/** Takes each exported part as a pair of values: a Function2 (oI1OlOoOIO1.lloI1oIO_2) under this name. */
public interface ExportCallback extends oI1OlOoOIO1.lloI1oIO_2 {
}
