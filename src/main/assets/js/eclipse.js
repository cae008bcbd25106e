/*
 * Eclipses seen from one place, for js/Solar.html and js/Lunar.html.
 *
 * Positions: the Moon from the main terms of the ELP-2000/82 series as given in Meeus,
 * Astronomical Algorithms, ch. 47 (about 10" in longitude); the Sun from the low-accuracy solar
 * theory of ch. 25 (about 0.01 degree). Delta T from the Espenak-Meeus polynomials. Times are
 * searched in UT; positions use TT.
 *
 * The page calls settimeperiod(period, latitude, longitude, timezone): period "EclipseYYYY"
 * covers YYYY to YYYY+199; longitude and time zone are counted west-positive (east negative),
 * so local time = UT - timezone. The rows go, as a JSON array, to MyHandler.myresult.
 */
var DEG = Math.PI / 180;
var EARTH_KM = 6378.14, MOON_KM = 1737.4, AU_KM = 149597870.7;

function norm(x) { x %= 360; return x < 0 ? x + 360 : x; }
function sin(d) { return Math.sin(d * DEG); }
function cos(d) { return Math.cos(d * DEG); }

/* Delta T in seconds for a decimal year. */
function deltaT(y) {
    var t;
    if (y < 1920) { t = y - 1900; return -2.79 + 1.494119 * t - 0.0598939 * t * t + 0.0061966 * t * t * t - 0.000197 * t * t * t * t; }
    if (y < 1941) { t = y - 1920; return 21.20 + 0.84493 * t - 0.076100 * t * t + 0.0020936 * t * t * t; }
    if (y < 1961) { t = y - 1950; return 29.07 + 0.407 * t - t * t / 233 + t * t * t / 2547; }
    if (y < 1986) { t = y - 1975; return 45.45 + 1.067 * t - t * t / 260 - t * t * t / 718; }
    if (y < 2005) { t = y - 2000; return 63.86 + 0.3345 * t - 0.060374 * t * t + 0.0017275 * t * t * t + 0.000651814 * t * t * t * t + 0.00002373599 * t * t * t * t * t; }
    if (y < 2050) { t = y - 2000; return 62.92 + 0.32217 * t + 0.005589 * t * t; }
    if (y < 2150) { return -20 + 32 * Math.pow((y - 1820) / 100, 2) - 0.5628 * (2150 - y); }
    t = (y - 1820) / 100; return -20 + 32 * t * t;
}

function jdToYear(jd) { return 2000 + (jd - 2451545) / 365.25; }

/* Moon: D, M, M', F multipliers, then longitude (1e-6 deg) and distance (1e-3 km) terms. */
var MOON_LR = [
    [0,0,1,0,6288774,-20905355],[2,0,-1,0,1274027,-3699111],[2,0,0,0,658314,-2955968],[0,0,2,0,213618,-569925],
    [0,1,0,0,-185116,48888],[0,0,0,2,-114332,-3149],[2,0,-2,0,58793,246158],[2,-1,-1,0,57066,-152138],
    [2,0,1,0,53322,-170733],[2,-1,0,0,45758,-204586],[0,1,-1,0,-40923,-129620],[1,0,0,0,-34720,108743],
    [0,1,1,0,-30383,104755],[2,0,0,-2,15327,10321],[0,0,1,2,-12528,0],[0,0,1,-2,10980,79661],
    [4,0,-1,0,10675,-34782],[0,0,3,0,10034,-23210],[4,0,-2,0,8548,-21636],[2,1,-1,0,-7888,24208],
    [2,1,0,0,-6766,30824],[1,0,-1,0,-5163,-8379],[1,1,0,0,4987,-16675],[2,-1,1,0,4036,-12831],
    [2,0,2,0,3994,-10445],[4,0,0,0,3861,-11650],[2,0,-3,0,3665,14403],[0,1,-2,0,-2689,-7003],
    [2,0,-1,2,-2602,0],[2,-1,-2,0,2390,10056],[1,0,1,0,-2348,6322],[2,-2,0,0,2236,-9884],
    [0,1,2,0,-2120,5751],[0,2,0,0,-2069,0],[2,-2,-1,0,2048,-4950],[2,0,1,-2,-1773,4130],
    [2,0,0,2,-1595,0],[4,-1,-1,0,1215,-3958],[0,0,2,2,-1110,0],[3,0,-1,0,-892,3258],
    [2,1,1,0,-810,2616],[4,-1,-2,0,759,-1897],[0,2,-1,0,-713,-2117],[2,2,-1,0,-700,2354],
    [2,1,-2,0,691,0],[2,-1,0,-2,596,0],[4,0,1,0,549,-1423],[0,0,4,0,537,-1117],
    [4,-1,0,0,520,-1571],[1,0,-2,0,-487,-1739],[2,1,0,-2,-399,0],[0,0,2,-2,-381,-4421],
    [1,1,1,0,351,0],[3,0,-2,0,-340,0],[4,0,-3,0,330,0],[2,-1,2,0,327,0],
    [0,2,1,0,-323,1165],[1,1,-1,0,299,0],[2,0,3,0,294,0],[2,0,-1,-2,0,8752]];
/* Moon: D, M, M', F multipliers, then latitude terms (1e-6 deg). */
var MOON_B = [
    [0,0,0,1,5128122],[0,0,1,1,280602],[0,0,1,-1,277693],[2,0,0,-1,173237],[2,0,-1,1,55413],
    [2,0,-1,-1,46271],[2,0,0,1,32573],[0,0,2,1,17198],[2,0,1,-1,9266],[0,0,2,-1,8822],
    [2,-1,0,-1,8216],[2,0,-2,-1,4324],[2,0,1,1,4200],[2,1,0,-1,-3359],[2,-1,-1,1,2463],
    [2,-1,0,1,2211],[2,-1,-1,-1,2065],[0,1,-1,-1,-1870],[4,0,-1,-1,1828],[0,1,0,1,-1794],
    [0,0,0,3,-1749],[0,1,-1,1,-1565],[1,0,0,1,-1491],[0,1,1,1,-1475],[0,1,1,-1,-1410],
    [0,1,0,-1,-1344],[1,0,0,-1,-1335],[0,0,3,1,1107],[4,0,0,-1,1021],[4,0,-1,1,833],
    [0,0,1,-3,777],[4,0,-2,1,671],[2,0,0,-3,607],[2,0,2,-1,596],[2,-1,1,-1,491],
    [2,0,-2,1,-451],[0,0,3,-1,439],[2,0,2,1,422],[2,0,-3,-1,421],[2,1,-1,1,-366],
    [2,1,0,1,-351],[4,0,0,1,331],[2,-1,1,1,315],[2,-2,0,-1,302],[0,0,1,3,-283],
    [2,1,1,-1,-229],[1,1,0,-1,223],[1,1,0,1,223],[0,1,-2,-1,-220],[2,1,-1,-1,-220],
    [1,0,1,1,-185],[2,-1,-2,-1,181],[0,1,2,1,-177],[4,0,-2,-1,176],[4,-1,-1,-1,166],
    [1,0,1,-1,-164],[4,0,1,-1,132],[1,0,-1,-1,-119],[4,-1,0,-1,115],[2,-2,0,1,107]];

/* Apparent geocentric ecliptic longitude, latitude (deg) and distance (km) of the Moon at jde. */
function moon(jde) {
    var T = (jde - 2451545) / 36525, T2 = T * T, T3 = T2 * T, T4 = T3 * T;
    var Lp = norm(218.3164477 + 481267.88123421 * T - 0.0015786 * T2 + T3 / 538841 - T4 / 65194000);
    var D = norm(297.8501921 + 445267.1114034 * T - 0.0018819 * T2 + T3 / 545868 - T4 / 113065000);
    var M = norm(357.5291092 + 35999.0502909 * T - 0.0001536 * T2 + T3 / 24490000);
    var Mp = norm(134.9633964 + 477198.8675055 * T + 0.0087414 * T2 + T3 / 69699 - T4 / 14712000);
    var F = norm(93.2720950 + 483202.0175233 * T - 0.0036539 * T2 - T3 / 3526000 + T4 / 863310000);
    var E = 1 - 0.002516 * T - 0.0000074 * T2;
    var sl = 0, sr = 0, sb = 0, i, r, a, e;
    for (i = 0; i < MOON_LR.length; i++) {
        r = MOON_LR[i];
        a = r[0] * D + r[1] * M + r[2] * Mp + r[3] * F;
        e = Math.abs(r[1]) === 1 ? E : Math.abs(r[1]) === 2 ? E * E : 1;
        sl += r[4] * e * sin(a);
        sr += r[5] * e * cos(a);
    }
    for (i = 0; i < MOON_B.length; i++) {
        r = MOON_B[i];
        a = r[0] * D + r[1] * M + r[2] * Mp + r[3] * F;
        e = Math.abs(r[1]) === 1 ? E : Math.abs(r[1]) === 2 ? E * E : 1;
        sb += r[4] * e * sin(a);
    }
    var A1 = 119.75 + 131.849 * T, A2 = 53.09 + 479264.290 * T, A3 = 313.45 + 481266.484 * T;
    sl += 3958 * sin(A1) + 1962 * sin(Lp - F) + 318 * sin(A2);
    sb += -2235 * sin(Lp) + 382 * sin(A3) + 175 * sin(A1 - F) + 175 * sin(A1 + F) + 127 * sin(Lp - Mp) - 115 * sin(Lp + Mp);
    var omega = 125.04 - 1934.136 * T;
    return {lon: norm(Lp + sl / 1e6 - 0.00478 * sin(omega)), lat: sb / 1e6, dist: 385000.56 + sr / 1000};
}

/* Apparent geocentric longitude (deg) and distance (km) of the Sun at jde. */
function sun(jde) {
    var T = (jde - 2451545) / 36525;
    var L0 = 280.46646 + 36000.76983 * T + 0.0003032 * T * T;
    var M = 357.52911 + 35999.05029 * T - 0.0001537 * T * T;
    var e = 0.016708634 - 0.000042037 * T - 0.0000001267 * T * T;
    var C = (1.914602 - 0.004817 * T - 0.000014 * T * T) * sin(M) + (0.019993 - 0.000101 * T) * sin(2 * M) + 0.000289 * sin(3 * M);
    var R = 1.000001018 * (1 - e * e) / (1 + e * cos(M + C));
    var omega = 125.04 - 1934.136 * T;
    return {lon: norm(L0 + C - 0.00569 - 0.00478 * sin(omega)), lat: 0, dist: R * AU_KM};
}

function obliquity(jde) {
    var T = (jde - 2451545) / 36525;
    return 23.439291 - 0.0130042 * T + 0.00256 * cos(125.04 - 1934.136 * T);
}

/* Geocentric equatorial rectangular coordinates (km) of an ecliptic position. */
function rect(p, eps) {
    var x = p.dist * cos(p.lat) * cos(p.lon), y = p.dist * cos(p.lat) * sin(p.lon), z = p.dist * sin(p.lat);
    return [x, y * cos(eps) - z * sin(eps), y * sin(eps) + z * cos(eps)];
}

/* Greenwich sidereal time (deg) at jd UT. */
function gst(jd) {
    var T = (jd - 2451545) / 36525;
    return norm(280.46061837 + 360.98564736629 * (jd - 2451545) + 0.000387933 * T * T - T * T * T / 38710000);
}

/* An observer: latitude (deg), east longitude (deg). */
function Observer(lat, lonEast) {
    var u = Math.atan(0.99664719 * Math.tan(lat * DEG));
    this.lat = lat;
    this.lon = lonEast;
    this.rs = 0.99664719 * Math.sin(u) * EARTH_KM;
    this.rc = Math.cos(u) * EARTH_KM;
}

/* Topocentric view of the Sun and Moon at jd (UT) for an observer. */
function sky(jd, obs) {
    var jde = jd + deltaT(jdToYear(jd)) / 86400, eps = obliquity(jde);
    var theta = gst(jd) + obs.lon;
    var o = [obs.rc * cos(theta), obs.rc * sin(theta), obs.rs];
    var s = rect(sun(jde), eps), m = rect(moon(jde), eps);
    s = [s[0] - o[0], s[1] - o[1], s[2] - o[2]];
    m = [m[0] - o[0], m[1] - o[1], m[2] - o[2]];
    var ds = Math.sqrt(s[0] * s[0] + s[1] * s[1] + s[2] * s[2]), dm = Math.sqrt(m[0] * m[0] + m[1] * m[1] + m[2] * m[2]);
    var c = (s[0] * m[0] + s[1] * m[1] + s[2] * m[2]) / ds / dm;
    return {
        sep: Math.acos(Math.min(1, Math.max(-1, c))) / DEG,
        rs: Math.asin(695700 / ds) / DEG,
        rm: Math.asin(MOON_KM / dm) / DEG,
        sun: horizon(s, ds, theta, obs),
        moon: horizon(m, dm, theta, obs)
    };
}

/* Altitude and azimuth (deg, azimuth from north through east) of a topocentric vector. */
function horizon(v, d, theta, obs) {
    var ra = Math.atan2(v[1], v[0]) / DEG, dec = Math.asin(v[2] / d) / DEG, h = theta - ra;
    var alt = Math.asin(sin(obs.lat) * sin(dec) + cos(obs.lat) * cos(dec) * cos(h)) / DEG;
    var az = norm(Math.atan2(sin(h), cos(h) * sin(obs.lat) - Math.tan(dec * DEG) * cos(obs.lat)) / DEG + 180);
    return {alt: alt, az: az};
}

/* The new (phase 0) or full (phase 180) moon nearest jd, as jd UT. */
function syzygy(jd, phase) {
    for (var i = 0; i < 6; i++) {
        var jde = jd + deltaT(jdToYear(jd)) / 86400;
        var d = norm(moon(jde).lon - sun(jde).lon - phase);
        if (d > 180) d -= 360;
        jd -= d / 12.190749;
    }
    return jd;
}

/* A root of f between a and b (f(a) and f(b) of opposite sign), to under a second for a ten-minute span. */
function bisect(f, a, b) {
    var fa = f(a);
    for (var i = 0; i < 18; i++) {
        var m = (a + b) / 2, fm = f(m);
        if ((fa < 0) === (fm < 0)) { a = m; fa = fm; } else { b = m; }
    }
    return (a + b) / 2;
}

/* The first root of f stepping from t in steps of dt (negative to go back), within n steps. */
function walk(f, t, dt, n) {
    var f0 = f(t);
    for (var i = 0; i < n; i++) {
        var f1 = f(t + dt);
        if ((f0 < 0) !== (f1 < 0)) return bisect(f, t, t + dt);
        t += dt;
        f0 = f1;
    }
    return null;
}

/* The minimum of f near t (within span days), by golden section after a coarse scan. */
function minimum(f, t, span) {
    var best = t - span, bestV = f(best), step = span / 24;
    for (var x = t - span; x <= t + span; x += step) {
        var v = f(x);
        if (v < bestV) { bestV = v; best = x; }
    }
    var a = best - step, b = best + step, g = 0.381966;
    var c = a + g * (b - a), d = b - g * (b - a), fc = f(c), fd = f(d);
    for (var i = 0; i < 30; i++) {
        if (fc < fd) { b = d; d = c; fd = fc; c = a + g * (b - a); fc = f(c); }
        else { a = c; c = d; fc = fd; d = b - g * (b - a); fd = f(d); }
    }
    return (a + b) / 2;
}

var MONTHS = ["Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"];

function pad(n) { return (n < 10 ? "0" : "") + n; }

/* Local civil date and time of jd UT, tz west-positive hours. */
function local(jd, tz) {
    var d = new Date(Math.round((jd - 2440587.5 - tz / 24) * 86400000));
    return {
        date: d.getUTCFullYear() + "-" + MONTHS[d.getUTCMonth()] + "-" + pad(d.getUTCDate()),
        time: pad(d.getUTCHours()) + ":" + pad(d.getUTCMinutes()),
        sec: pad(d.getUTCSeconds())
    };
}

function fixed(x, n) { return (Math.round(x * Math.pow(10, n)) / Math.pow(10, n)).toFixed(n); }

function duration(days) {
    var s = Math.round(days * 86400);
    return Math.floor(s / 60) + ":" + pad(s % 60);
}

/* Reads settimeperiod's arguments: first year, last year, observer, time zone. */
function period(name, lat, lng, tz) {
    var first = parseInt(String(name).replace(/\D/g, ""), 10) || 1901;
    return {first: first, last: first + 199, obs: new Observer(parseFloat(lat), -parseFloat(lng)), tz: parseFloat(tz)};
}

function jdOfYear(y) { return 2451544.5 + (y - 2000) * 365.2425; }

/* Hands the rows to the app, or shows them when the page runs on its own. */
function deliver(rows) {
    var json = JSON.stringify(rows);
    if (window.MyHandler && window.MyHandler.myresult) {
        window.MyHandler.myresult(json);
    } else {
        var out = document.getElementById("out");
        if (out) out.textContent = json;
    }
}
