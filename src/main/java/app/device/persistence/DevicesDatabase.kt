package app.device.persistence

import android.content.Context

// SKELETON (lead): owner issue 4 (the app database: creates the Device and Asset tables).
class DevicesDatabase(context: Context)
