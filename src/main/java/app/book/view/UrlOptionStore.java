package app.book.view;

import typeref.TypeCapture;
import web.request.model.AnalyzeUrl;

// Keeps the AnalyzeUrl.UrlOption type argument available at runtime.
public final class UrlOptionStore extends TypeCapture<AnalyzeUrl.UrlOption> {}
