package com.alnolix.pclutilities;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.alnolix.pclservice.PclService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Ingenico PCL utilities (com.alnolix.pclutilities.PclUtilities), not served
 * here: the USB devices of the terminal, the Ingenico ones among them, and the paired pinpads
 * ("companions"): one while the stand-in pinpad is attached ({@link PclService#attached}).
 */
public class PclUtilities {
    /** USB vendor id of Ingenico devices. */
    public static final int INGENICO_VENDOR_ID = 0x0B00;

    private final Context context;
    private final String packageName;
    private final String fileName;
    private final UsbCompanion pinpad = new UsbCompanion("USB pinpad");

    public PclUtilities(Context context, String packageName, String fileName) {
        this.context = context;
        this.packageName = packageName;
        this.fileName = fileName;
    }

    public static boolean isIngenicoUsbDevice(UsbDevice device) {
        return device != null && device.getVendorId() == INGENICO_VENDOR_ID;
    }

    public Collection<UsbDevice> getUsbDevices() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || manager.getDeviceList() == null) {
            return Collections.emptyList();
        }
        return manager.getDeviceList().values();
    }

    public List<UsbCompanion> getUsbCompanions() {
        List<UsbCompanion> companions = new ArrayList<>();
        if (PclService.attached) {
            companions.add(pinpad);
        }
        return companions;
    }

    /** A paired pinpad; activating it makes it the one the service talks to. */
    public static class UsbCompanion {
        private final String name;
        private boolean activated = false;

        UsbCompanion(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isActivated() {
            return activated;
        }

        public void activate() {
            activated = true;
        }
    }
}
