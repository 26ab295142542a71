package app.device.persistence

// SKELETON (lead): owner issue 4.
class DeviceSource(db: DevicesDatabase)
