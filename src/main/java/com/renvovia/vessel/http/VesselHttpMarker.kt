package com.renvovia.vessel.http

/** What the vessel's downloads report to: the package loader of a manifest or an offline archive. */
interface VesselHttpMarker
