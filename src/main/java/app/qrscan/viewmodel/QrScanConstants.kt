/*
 * Empty class with no members; QrScanViewModel receives an instance as curator.
 */
package app.qrscan.viewmodel

class QrScanConstants
