package com.velvebex.pdfreader_autoscroll

import app.BaseApplication

/**
 * The application: BaseApplication builds the app's component and injects this in onCreate.
 */
class PdfReaderApp : BaseApplication()
